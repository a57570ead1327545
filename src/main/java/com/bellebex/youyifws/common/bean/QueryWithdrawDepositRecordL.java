/*
 * One page type shared by two withdrawal-record replies that put their rows under different keys.
 * The list the reply doesn't fill stays null, so callers read the one that matches the endpoint
 * they called.
 */
package com.bellebex.youyifws.common.bean;

import java.util.List;

/**
 * 提现记录的一页：/myInfo/withdrawRecord 放在 list，/account/queryWithdrawDepositRecord 放在 withdrawRecordList。
 */
public class QueryWithdrawDepositRecordL {
    private int pages;
    private List<QueryWithdrawDepositRecord> list;
    private List<QueryWithdrawDepositRecord> withdrawRecordList;

    public int getPages() {
        return pages;
    }

    public List<QueryWithdrawDepositRecord> getList() {
        return list;
    }

    public List<QueryWithdrawDepositRecord> getWithdrawRecordList() {
        return withdrawRecordList;
    }
}

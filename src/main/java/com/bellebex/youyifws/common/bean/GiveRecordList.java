package com.bellebex.youyifws.common.bean;

import java.util.List;

/**
 * One page of allocation records (/terminal/queryAllocateTermRecordByPage): the page count and the
 * batches on the page.
 */
public class GiveRecordList {
    /**
     * The total number of pages, not the current page's number.
     */
    private int pages;
    private List<GiveRecord> list;

    public int getPages() {
        return pages;
    }

    public List<GiveRecord> getList() {
        return list;
    }

    /** One allocation batch: optType 1 given by me, 2 given to me; allotStatus 1 pending. */
    public static class GiveRecord {
        private String batchNo;
        private String realName;
        private String mobile;
        private String createTime;
        private int countNumber;
        /**
         * Direction of the batch. An unset value is 0, which is neither given by me nor given to
         * me.
         */
        private int optType;
        /**
         * Only 1 (pending) has a stated meaning, and an unset value is 0.
         */
        private int allotStatus;

        public String getBatchNo() {
            return batchNo;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCountNumber() {
            return countNumber;
        }

        public int getOptType() {
            return optType;
        }

        public int getAllotStatus() {
            return allotStatus;
        }
    }
}

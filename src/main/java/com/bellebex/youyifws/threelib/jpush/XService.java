package com.bellebex.youyifws.threelib.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * wrap jcommon XService
 */
public class XService extends JCommonService {
}

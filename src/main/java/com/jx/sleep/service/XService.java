package com.jx.sleep.service;

import cn.jpush.android.service.JCommonService;

/**
 * JPush Service处理.
 */
public class XService extends JCommonService{
}

/*
 * Mutable static settings; PT_ID selects the store page that openURL opens.
 */
package org.cocos2dx.cpp;

public class MyConfig {
    public static int PT_ID = 2; 
    public static String TALKINGDATAID  = "YOUR_TALKINGDATA_APP_ID";
    public static String TALKINGDATACHANNELID  = "电信爱游戏";
    public static int SUBSCRIBER_ID = 0;
    public static boolean isShowQQ = false;
}

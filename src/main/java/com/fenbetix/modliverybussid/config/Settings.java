package com.fenbetix.modliverybussid.config;

// The item is set by the screen that opens Detail.
public class Settings {
    public static String title, date, url, images;
    public static String admob_reward = "ca-app-pub-3940256099942544/5224354917";
    public static String admob_native = "ca-app-pub-3940256099942544/2247696110";
    public static String unity_reward = "Rewarded_Android";
    public static String unity_banner = "Banner_Android";
}

package com.selsatia.golive;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.gkomega.golive";
  public static final String BUILD_TYPE = "releaseUnsigned";
  public static final String FLAVOR = "gkomega";
  public static final int VERSION_CODE = 5577;
  public static final String VERSION_NAME = "2.186.5577";
  public static final String selsatia_backend_server_base_url = "https://backend.example";
  public static final String selsatia_cast_receiver_id = "CAST_RECEIVER_ID";
  public static final boolean selsatia_enable_crashlytics_reporting = true;
  public static final boolean selsatia_enable_feature_cast = true;
  public static final boolean selsatia_enable_feature_connected_apps = false;
  public static final boolean selsatia_enable_feature_interactive_user_guide = false;
  public static final boolean selsatia_enable_feature_popular = true;
  public static final boolean selsatia_enable_feature_slide_user_guide = true;
  public static final boolean selsatia_enable_feature_tv_guide = true;
  public static final boolean selsatia_enable_feature_video_quality = true;
  public static final boolean selsatia_enable_google_analytics = true;
  public static final boolean selsatia_enable_notifications = true;
  public static final int selsatia_http_timeout = 5000;
  public static final boolean selsatia_is_test_mode = Boolean.parseBoolean("false");
  public static final int selsatia_iug_show_prompt_steps = 5;
  public static final long selsatia_mobile_network_low_video_quality_bitrate = 100000L;
  public static final String selsatia_operator_id = "OPERATOR_ID";
  public static final boolean selsatia_show_build_info_dialog = false;
  public static final boolean selsatia_trust_all_https_certs = false;
  public static final boolean selsatia_enable_feature_rate_app = false;
  public static final int selsatia_rate_app_period_days = 7;
}

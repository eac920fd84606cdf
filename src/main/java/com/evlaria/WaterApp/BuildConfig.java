package com.evlaria.WaterApp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}

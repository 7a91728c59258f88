package com.dordatra.dog.translator.pet.talk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}

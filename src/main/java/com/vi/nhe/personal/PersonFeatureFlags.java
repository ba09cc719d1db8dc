/*
 * Holds eight process-wide on/off switches for personal-area features as static booleans, each
 * read and written through a static getter and setter with no other logic. Every flag starts false
 * until its setter runs. The fields are not volatile and the setters take no lock.
 */
package com.vi.nhe.personal;

import kotlin.jvm.JvmStatic;

public final class PersonFeatureFlags {
   /**
    * Defaults to false, as do the other flags, because nothing in the class assigns an initial
    * value.
    */
   private static boolean showAutomation;
   private static boolean showCampaignSelection;
   private static boolean showDiagnosis;
   private static boolean showFaceRecognition;
   private static boolean showReward;
   private static boolean showVoiceControl;
   private static boolean supportAi;
   private static boolean supportAp;
   /**
    * Singleton handle assigned in the static block; it carries no instance state, since every flag
    * is static.
    */
   public static final PersonFeatureFlags INSTANCE;

   /**
    * Private so that INSTANCE stays the only instance.
    */
   private PersonFeatureFlags() {
   }

   public static final boolean getShowAutomation() {
      return showAutomation;
   }

   @JvmStatic
   public static void getShowAutomation$annotations() {
   }

   public static final boolean getShowCampaignSelection() {
      return showCampaignSelection;
   }

   @JvmStatic
   public static void getShowCampaignSelection$annotations() {
   }

   public static final boolean getShowDiagnosis() {
      return showDiagnosis;
   }

   @JvmStatic
   public static void getShowDiagnosis$annotations() {
   }

   public static final boolean getShowFaceRecognition() {
      return showFaceRecognition;
   }

   @JvmStatic
   public static void getShowFaceRecognition$annotations() {
   }

   public static final boolean getShowReward() {
      return showReward;
   }

   @JvmStatic
   public static void getShowReward$annotations() {
   }

   public static final boolean getShowVoiceControl() {
      return showVoiceControl;
   }

   @JvmStatic
   public static void getShowVoiceControl$annotations() {
   }

   public static final boolean getSupportAi() {
      return supportAi;
   }

   @JvmStatic
   public static void getSupportAi$annotations() {
   }

   public static final boolean getSupportAp() {
      return supportAp;
   }

   @JvmStatic
   public static void getSupportAp$annotations() {
   }

   /**
    * Each setter overwrites its flag unconditionally, so the last call wins and repeated equal
    * values change nothing.
    */
   public static final void setShowAutomation(boolean value) {
      showAutomation = value;
   }

   public static final void setShowCampaignSelection(boolean value) {
      showCampaignSelection = value;
   }

   public static final void setShowDiagnosis(boolean value) {
      showDiagnosis = value;
   }

   public static final void setShowFaceRecognition(boolean value) {
      showFaceRecognition = value;
   }

   public static final void setShowReward(boolean value) {
      showReward = value;
   }

   public static final void setShowVoiceControl(boolean value) {
      showVoiceControl = value;
   }

   public static final void setSupportAi(boolean value) {
      supportAi = value;
   }

   public static final void setSupportAp(boolean value) {
      supportAp = value;
   }

   static {
      INSTANCE = new PersonFeatureFlags();
   }
}

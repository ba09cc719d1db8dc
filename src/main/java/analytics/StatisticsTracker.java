/*
 * Contract for sending analytics events, such as notification and picture clicks, app opens,
 * advert actions and pay-guide views, and for uploading track data either as raw text or through a
 * JsonStringProvider.
 */
package analytics;

public interface StatisticsTracker {
	void ostrichPushClick(String SReport, String taskId, String sn);

	void ostrichOpenApp();

	void ostrichLibraryPictureClick(int totalCount, String reportId, String sn, String picPath);

	void advertiseStatistic(String appId, String action, String advRawJson, String currentActivityName, String sn);

	void uploadTrack(JsonStringProvider provider);

	void uploadTrack(String text);
	
	void payGuideShow(int mPayMode);
	
	void payGuideClick(int payType);
}

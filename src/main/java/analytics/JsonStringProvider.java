/*
 * Supplies JSON text on demand; StatisticsTracker.uploadTrack accepts one as an alternative to
 * passing the text directly.
 */
package analytics;

public interface JsonStringProvider {
	String getJsonString();
}

/*
 * Backend contract: StatisticsManager calls checkValidEvent before count, start and end events,
 * never before reset or setUserProperty.
 */
package analytics4;

public interface StatisticsListener {

    boolean checkValidEvent(String event);

    void onCountTimes(String event, String... params);

    void onEndStatistic(String event, String... params);

    void onStartStatistic(String event, String... params);

    void reset();

    void setUserProperty(String name,String value);

}

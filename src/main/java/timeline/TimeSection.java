/*
 * Holds a millisecond time range, either given directly or derived from a start time and a
 * TimelineInterval2 length.
 */
package timeline;

import java.security.InvalidParameterException;

import allarex.core.AllaRexLog;

public class TimeSection
{
  private TimelineInterval2 interval;
  private long startTime = -1L;
  /**
   * Field initializers run in order, so endTime also starts at -1.
   */
  private long endTime = this.startTime;
  
  public TimeSection(long startTime, long endTime)
    throws InvalidParameterException
  {
    // A span over 7 days (604800000 ms) is only logged; the section is still built with these
    // times and no interval.
    if (endTime - startTime > 604800000L)
    {
      AllaRexLog.error("CLXTimeSection", String.format("Time region is invalid, endTime[%s] - startTime[%s] should less than 7D, check your startTime and endTime", endTime, startTime));
    }
    this.startTime = startTime;
    this.endTime = endTime;
  }
  
  public long getEndTime()
  {
    return this.endTime;
  }
  
  public TimelineInterval2 getInterval()
  {
    return this.interval;
  }
  
  public long getStartTime()
  {
    return this.startTime;
  }
  
  public TimeSection(long startTime, TimelineInterval2 interval)
    throws InvalidParameterException
  {
    this.interval = interval;
    this.startTime = startTime;
    this.endTime = -1L;
    // A null interval throws NullPointerException here; each current constant has a case. Example:
    // start 1000 with 1H gives end 3601000.
    switch (interval)
    {
    default: 
      throw new InvalidParameterException("Time region is invalid, endTime - startTime should less than 7D, check your startTime and endTime");
    // Foward keeps endTime at -1, an open end.
    case Timeline_Interval_Foward: 
      return;
    case Timeline_Interval_1H: 
      this.endTime = (startTime + 3600000L);
      return;
    case Timeline_Interval_6H: 
      this.endTime = (startTime + 21600000L);
      return;
    case Timeline_Interval_12H: 
      this.endTime = (startTime + 43200000L);
      return;
    case Timeline_Interval_24H: 
      this.endTime = (startTime + 86400000L);
      return;
    case Timeline_Interval_48H: 
      // Two days: 172800000 ms past start.
      this.endTime = (86400000L * 2L + startTime);
      return;
    case Timeline_Interval_7D: 
      this.endTime = (604800000L + startTime);
      return;
    }
  }
}

/*
 * Span lengths for TimeSection; 12H is declared first, so ordinal order is not length order.
 */
package timeline;

public enum TimelineInterval2
{
  Timeline_Interval_12H,  Timeline_Interval_Foward,  Timeline_Interval_1H,  Timeline_Interval_6H,  Timeline_Interval_24H,  Timeline_Interval_48H,  Timeline_Interval_7D;
  
  private TimelineInterval2() {}
}

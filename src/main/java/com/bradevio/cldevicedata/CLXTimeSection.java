/*
 * Represents a time window for timeline queries. It is built either from an explicit start and
 * end, or from a start plus a TimelineInterval that fixes the length. The private no-argument
 * constructor means every instance goes through one of those two routes.
 */
package com.bradevio.cldevicedata;

import java.security.InvalidParameterException;

public class CLXTimeSection {

    /**
     * The product is computed in int as 604800000, which fits below Integer.MAX_VALUE before it is
     * widened to long.
     */
    private static final long TIME_LENGTH_7D = 7 * 24 * 60 * 60 * 1000;
    /**
     * -1 marks a bound that was never set; the forward interval leaves endTime at this value.
     */
    private long startTime = -1;
    private long endTime = -1;
    private TimelineInterval interval;

    private CLXTimeSection() {

    }

    /**
     * 必须满足7d=604800000ms
     *
     * @param startTime 有效时间区间始->今 eg startTime=1525881205835
     * @param endTime   有效时间区间末->今 eg endTime=1525888805836
     * @throws InvalidParameterException 当传入的时间不满足7天，即抛出该异常，要求调用者保证传入的时间起始满足时间区间
     */
    public CLXTimeSection(long startTime, long endTime) throws InvalidParameterException {
        // Throws only when the span exceeds 604800000. Exactly seven days passes, and an end
        // before the start gives a negative difference, which also passes. For example, start 0
        // with end 604800001 throws.
        if ((endTime - startTime) > TIME_LENGTH_7D) {
            throw new InvalidParameterException("Time region is invalid, endTime - startTime should less than 7D, check your startTime and endTime");
        }

        this.startTime = startTime;
        this.endTime = endTime;
    }

    public CLXTimeSection(long startTime, TimelineInterval interval) throws InvalidParameterException {
        this.interval = interval;
        this.startTime = startTime;
        long lenght = 0l;
        // A null interval makes this switch throw NullPointerException before any case runs.
        switch (interval) {
            case Timeline_Interval_Foward:
                // Returns early, leaving endTime at -1 with no upper bound computed.
                return;
            case Timeline_Interval_1H:
                lenght = 60 * 60 * 1000;
                break;
            case Timeline_Interval_6H:
                lenght = 6 * 60 * 60 * 1000;
                break;
            case Timeline_Interval_12H:
                lenght = 12 * 60 * 60 * 1000;
                break;
            case Timeline_Interval_24H:
                lenght = 24 * 60 * 60 * 1000;
                break;
            case Timeline_Interval_48H:
                lenght = 48 * 60 * 60 * 1000;
                break;
            case Timeline_Interval_7D:
                lenght = TIME_LENGTH_7D;
                break;
            default:
                throw new InvalidParameterException("Time region is invalid, endTime - startTime should less than 7D, check your startTime and endTime");
        }
        // For example, start 1000 with the 6H interval gives 1000 + 21600000 = 21601000.
        this.endTime = this.startTime + lenght;
    }

    public long getEndTime() {
        return endTime;
    }

    public TimelineInterval getInterval() {
        return interval;
    }

    public long getStartTime() {
        return startTime;
    }
}

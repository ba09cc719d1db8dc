/*
 * Holds a decoded response whose data payload groups three parts: an AlarmerDTO with a nested
 * AddressDTO, a single AlarmRecordDTO, and a list of EventTrackListRspDTO entries. All members are
 * public fields with no logic, so any field never assigned keeps its Java default: null for
 * objects and strings, 0 for the long fields.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class GetAssistanceTrackResult extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {

        public AlarmerDTO alarmer;
        public AlarmRecordDTO alarmRecord;
        /**
         * The list is null rather than empty when no value was assigned, so check it before
         * iterating.
         */
        public List<EventTrackListRspDTO> eventTrackListRsp;

        public static class AlarmerDTO {

            public String nickname;
            public String country;
            public String id;
            public String phone;
            public AddressDTO address;

            public static class AddressDTO {

                public String line1;
                public String line2;
                public String city;
                public String state;
                public String zip;
            }
        }

        public static class AlarmRecordDTO {

            public long eventId;
            public long eventType;
            public long webcamId;
            public String noonlightAlarmId;
            public long eventTime;
        }

        public static class EventTrackListRspDTO {

            public String noonlightEventId;
            public long noonlightEventTime;
            public String noonlightEventType;
            public String noonlightStatus;
        }
    }
}

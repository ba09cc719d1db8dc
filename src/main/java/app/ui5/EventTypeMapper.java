/*
 * Translates numeric event type codes into Android resource ids: a description string, a list
 * icon, and an AI popup icon in enabled or disabled form. All three switches cover the same twenty
 * codes, and several codes share one resource. Each method has its own fallback for codes it does
 * not list: a generic all-types string, zero, or a generic all-types popup icon.
 */
package app.ui5;

import com.vi.nhe.mediaplay.R;

public class EventTypeMapper {

    // Maps an event type code to its description string resource.
    public static int getEventTypeDes(int type) {
        int descriptionRes;
        // Codes are matched exactly; any code not listed, including negative values, falls to the
        // default.
        switch (type) {
            // These three codes share the answered-ring text, and both icon switches group the
            // same three.
            case 18:
            case 38:
            case 125:
                descriptionRes = R.string.doorbell_eventType_answeredRing;
                break;
            case 56:
                descriptionRes = R.string.doorbell_eventType_disassembledAlarm;
                break;
            // Likewise these three share one missed-ring text and one icon in each icon switch.
            case 19:
            case 28:
            case 124:
                descriptionRes = R.string.doorbell_eventType_missedRing;
                break;
            case 1:
                descriptionRes = R.string.message_event_type_move;
                break;
            case 2:
                descriptionRes = R.string.setting_sound_notification;
                break;
            case 3:
                descriptionRes = R.string.message_event_type_face;
                break;
            case 4:
                descriptionRes = R.string.setting_human_shape_notification;
                break;
            case 57:
                descriptionRes = R.string.message_event_type_cry;
                break;
            case 67:
                descriptionRes = R.string.message_event_type_car;
                break;
            case 71:
                descriptionRes = R.string.message_event_type_pet;
                break;
            case 82:
                descriptionRes = R.string.message_event_type_someoneAroundParcel;
                break;
            case 83:
                descriptionRes = R.string.message_event_type_parcelDisappeared;
                break;
            case 85:
                descriptionRes = R.string.message_event_type_someoneAroundVehicle;
                break;
            case 86:
                descriptionRes = R.string.message_event_type_vehicleDisappeared;
                break;
            case 72:
                descriptionRes = R.string.check_event_package;
                break;
            case 15:
                descriptionRes = R.string.doorbell_eventType_liveView;
                break;
            // Unknown codes get the generic all-types text rather than nothing, so a usable string
            // id always comes back.
            default:
                descriptionRes = R.string.message_all_type;
        }
        return descriptionRes;
    }

    // Maps an event type code to its icon drawable, or 0 when there is none.
    public static int getEventTypeIcon(int type) {
        // Unlike getEventTypeDes, this switch has no generic fallback resource.
        int eventIcon;
        switch (type) {
            case 1:
                eventIcon = R.drawable.image_media_icon_motion;
                break;
            case 2:
                eventIcon = R.drawable.image_media_icon_sound;
                break;
            case 3:
                eventIcon = R.drawable.image_media_icon_face;
                break;
            case 4:
                eventIcon = R.drawable.image_media_icon_detction;
                break;
            case 57:
                eventIcon = R.drawable.image_media_icon_cry;
                break;
            case 67:
                eventIcon = R.drawable.icon_car;
                break;
            case 71:
                eventIcon = R.drawable.icon_pets_library;
                break;
            case 18:
            case 38:
            case 125:
                eventIcon = R.drawable.image_media_icon_answeredring;
                break;
            case 56:
                eventIcon = R.drawable.image_media_icon_disassembledalarm;
                break;
            case 19:
            case 28:
            case 124:
                eventIcon = R.drawable.image_media_icon_missedring;
                break;
            case 72:
                eventIcon = R.drawable.image_package_icon;
                break;
            case 82:
                eventIcon = R.drawable.icon_pack_paihuai;
                break;
            case 83:
                eventIcon = R.drawable.icon_pack_disappear;
                break;
            case 85:
                eventIcon = R.drawable.icon_car_paihuai;
                break;
            case 86:
                eventIcon = R.drawable.icon_car_disappear;
                break;
            case 15:
                eventIcon = R.drawable.image_media_icon_live;
                break;
            // Zero is not a valid resource id, so callers can test for it before loading a
            // drawable.
            default:
                eventIcon = 0;
        }
        return eventIcon;
    }

    /**
     * Shortcut for the enabled variant of the popup icon.
     */
    public static int getEventTypeIconAI(int type) {
        return getEventTypeIconAIPopup(type, true);
    }

    /**
     * Each listed code maps to a pair of drawables chosen by enabled; e.g. code 67 with enabled
     * false yields ai_icon_car_pop_dis.
     */
    public static int getEventTypeIconAIPopup(int type, boolean enabled) {
        int eventIcon;
        // The code groups mirror those of getEventTypeIcon, so a code has an AI popup icon of its
        // own exactly when it has a list icon.
        switch (type) {
            case 1:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_motion_pop : R.drawable.ai_image_media_icon_motion_pop_dis;
                break;
            case 2:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_sound_pop : R.drawable.ai_image_media_icon_sound_pop_dis;
                break;
            case 3:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_face_pop : R.drawable.ai_image_media_icon_face_pop_dis;
                break;
            case 4:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_detction_pop : R.drawable.ai_image_media_icon_detction_pop_dis;
                break;
            case 57:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_cry_pop : R.drawable.ai_image_media_icon_cry_pop_dis;
                break;
            case 67:
                eventIcon = enabled ? R.drawable.ai_icon_car_pop : R.drawable.ai_icon_car_pop_dis;
                break;
            case 71:
                eventIcon = enabled ? R.drawable.ai_icon_pets_library_pop : R.drawable.ai_icon_pets_library_pop_dis;
                break;
            case 18:
            case 38:
            case 125:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_answeredring_pop : R.drawable.ai_image_media_icon_answeredring_pop_dis;
                break;
            case 56:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_disassembledalarm_pop : R.drawable.ai_image_media_icon_disassembledalarm_pop_dis;
                break;
            case 19:
            case 28:
            case 124:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_missedring_pop : R.drawable.ai_image_media_icon_missedring_pop_dis;
                break;
            case 72:
                eventIcon = enabled ? R.drawable.ai_image_package_icon_pop : R.drawable.ai_image_package_icon_pop_dis;
                break;
            case 82:
                eventIcon = enabled ? R.drawable.ai_icon_pack_paihuai_pop : R.drawable.ai_icon_pack_paihuai_pop_dis;
                break;
            case 83:
                eventIcon = enabled ? R.drawable.ai_icon_pack_disappear_pop : R.drawable.ai_icon_pack_disappear_pop_dis;
                break;
            case 85:
                eventIcon = enabled ? R.drawable.ai_icon_car_paihuai_pop : R.drawable.ai_icon_car_paihuai_pop_dis;
                break;
            case 86:
                eventIcon = enabled ? R.drawable.ai_icon_car_disappear_pop : R.drawable.ai_icon_car_disappear_pop_dis;
                break;
            case 15:
                eventIcon = enabled ? R.drawable.ai_image_media_icon_live_pop : R.drawable.ai_image_media_icon_live_pop_dis;
                break;
            // Unlike getEventTypeIcon, unknown codes get the generic all-types pair here, so the
            // result is never zero.
            default:
                eventIcon = enabled ? R.drawable.ai_icon_all_pop : R.drawable.ai_icon_all_pop_dis;
        }
        return eventIcon;
    }
}

package im;

import java.util.List;

/**
 * The panoramic view's orientation per camera, stored as one model under
 * COMMON_panoramic_Current_Orientation: each item keys a camera's srcId to its orientation.
 */
public class PanoramicOrientationModel {
    private List<OrientationItem> list;

    public List<OrientationItem> getList() {
        return list;
    }

    public void setList(List<OrientationItem> list) {
        this.list = list;
    }

    public static class OrientationItem {
        private String keySrcId;
        private boolean defaultState;

        public String getKeySrcId() {
            return keySrcId;
        }

        public void setKeySrcId(String keySrcId) {
            this.keySrcId = keySrcId;
        }

        public boolean getDefaultState() {
            return defaultState;
        }

        public void setDefaultState(boolean defaultState) {
            this.defaultState = defaultState;
        }
    }
}

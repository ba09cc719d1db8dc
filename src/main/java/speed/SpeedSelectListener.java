package speed;

/**
 * Told which playback speed the user picked in a speed list: its label and its position.
 */
public interface SpeedSelectListener {

    void onItemSelected(String speed, int position);
}

package callback;

/**
 * Told when the user has earned the reward of a reward video.
 */
public interface RewardCallback {
    void onReward();
}

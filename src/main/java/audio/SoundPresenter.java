package audio;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.vi.nhe.page.live.LivePlayViewModel;

/**
 * Binds a sound button to the live view model: selected while the playback voice is muted,
 * enabled while the voice can be switched, and a click switches mute.
 */
public class SoundPresenter {
    private final LivePlayViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    public SoundPresenter(LivePlayViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void bind(View view) {
        view.setEnabled(Boolean.TRUE.equals(viewModel.getVoiceEnable().getValue()));
        view.setSelected(isMuted(viewModel.getCurVoiceValue().getValue()));
        viewModel.getVoiceEnable().observe(lifecycleOwner, enable -> view.setEnabled(Boolean.TRUE.equals(enable)));
        // A volume of exactly 0 is the muted state, as switchMute reads it.
        viewModel.getCurVoiceValue().observe(lifecycleOwner, volume -> view.setSelected(isMuted(volume)));
        view.setOnClickListener(v -> viewModel.switchMute());
    }

    private static boolean isMuted(Float volume) {
        return volume != null && volume == 0f;
    }
}

/*
 * Gives the audio service its own type over IAudio, adding no methods.
 */
package audio2;

import com.bradevio.v4.http.api.protocol.media.IAudio;

public interface AudioService extends IAudio {
}

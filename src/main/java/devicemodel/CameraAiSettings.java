/*
 * Serializable bean holding four boolean AI feature flags for a camera, each false until its
 * setter is called.
 */
package devicemodel;

import java.io.Serializable;

/**
 * Adding, removing or retyping a field changes the default serialVersionUID that Java computes, so
 * older serialized copies would stop reading back.
 */
public class CameraAiSettings implements Serializable
{
	private boolean expireRecording;
	
	private boolean faceRecognition;
	
	private boolean faceDetection;
	
	private boolean speechRecognition;

	public boolean isExpireRecording() {
		return expireRecording;
	}

	public boolean isFaceRecognition() {
		return faceRecognition;
	}

	public void setExpireRecording(boolean expireRecording) {
		this.expireRecording = expireRecording;
	}

	public boolean isSpeechRecognition() {
		return speechRecognition;
	}

	public boolean isFaceDetection() {
		return faceDetection;
	}

	public void setFaceRecognition(boolean faceRecognition) {
		this.faceRecognition = faceRecognition;
	}

	public void setFaceDetection(boolean faceDetection) {
		this.faceDetection = faceDetection;
	}

	public void setSpeechRecognition(boolean speechRecognition) {
		this.speechRecognition = speechRecognition;
	}
	
	
	
}

/** Stand-in for TUIKit's AudioPlayer (com.tencent.qcloud.tim.uikit.component): voice messages are not supported here, so nothing ever plays; stopPlay just clears the state. */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private boolean playing;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}

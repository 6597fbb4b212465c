/*
 * One sound keyframe as the animation file wrote it. The sound string is stored as given, even
 * when malformed or null; the handler that plays it does the checking.
 */
package mod.azure.azurelib.animation.controller.keyframe;

public final class AzSoundKeyframeData {
    private final String sound;

    public AzSoundKeyframeData(String sound) {
        this.sound = sound;
    }

    public String getSound() {
        return sound;
    }
}

// Stand-in for playerAnimator's KeyframeAnimationPlayer (not the real one): plays one animation.
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import com.google.gson.JsonObject;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;

public class KeyframeAnimationPlayer implements IAnimation {
    public final JsonObject data;
    public FirstPersonMode firstPersonMode = FirstPersonMode.NONE;

    /**
     * This stub takes raw JSON, whereas playerAnimator's class plays a parsed KeyframeAnimation.
     */
    public KeyframeAnimationPlayer(JsonObject data) {
        this.data = Objects.requireNonNull(data);
    }

    public KeyframeAnimationPlayer setFirstPersonMode(FirstPersonMode firstPersonMode) {
        this.firstPersonMode = firstPersonMode;
        return this;
    }
}

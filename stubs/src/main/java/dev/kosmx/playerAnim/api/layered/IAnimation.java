// Stand-in for playerAnimator's IAnimation (not the real one): an animation.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
}

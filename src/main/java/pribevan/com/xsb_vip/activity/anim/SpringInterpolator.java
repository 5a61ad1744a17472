/*
 * Eases animation progress with an exponentially damped sine, so a value overshoots its target and
 * settles like a spring; period sets the length of each swing in input units.
 */
package pribevan.com.xsb_vip.activity.anim;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {
    private float period;

    public SpringInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine is sin(-π/2) = -1, giving 0; at input 1 the 2^-10 factor keeps the
        // result within 0.001 of 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - period / 4f) * (2 * Math.PI) / period) + 1);
    }
}

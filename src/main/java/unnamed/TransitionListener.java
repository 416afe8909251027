package unnamed;

/** androidx.transition's Transition.TransitionListener; pause and resume come without the transition. */
public interface TransitionListener {
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);

    void onTransitionCancel(Transition transition);

    void onTransitionPause();

    void onTransitionResume();

    void onTransitionUpdate(Transition transition);
}

/*
 * Copies one set of dependencies from an ActivityModule into a MainActivity2 through its setters,
 * after a Builder has collected the module.
 */
package lib.wordbit;

/**
 * Hands the main screen its presenter and fragments from an ActivityModule. Written in Java, in
 * the screen's package, because the screen's fields are protected: Kotlin code outside the class
 * can't set them.
 */
public final class AppComponent {
    private final ActivityModule module;

    private AppComponent(ActivityModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call asks the module again, so injecting twice gives the activity a new presenter and
     * fresh fragments.
     */
    public void inject(MainActivity2 activity) {
        activity.setMPresenter(module.providePresenter());
        activity.setMLearningFragment(module.provideLearningFragment());
        activity.setMCoverLearningFragment(module.provideCoverLearningFragment());
        activity.setMQuizFragment(module.provideQuizFragment());
        activity.setMSearhDrawer(module.provideSearchDrawer());
    }

    public static final class Builder {
        private ActivityModule module;

        public Builder module(ActivityModule module) {
            this.module = module;
            return this;
        }

        /**
         * module must be set first; if it isn't, inject throws NullPointerException.
         */
        public AppComponent build() {
            return new AppComponent(module);
        }
    }
}

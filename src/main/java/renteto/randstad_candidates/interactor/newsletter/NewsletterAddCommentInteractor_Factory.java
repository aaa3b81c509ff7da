/*
 * Builds a NewsletterAddCommentInteractor with its no-argument constructor; the newsletter service
 * is injected in a later step.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterAddCommentInteractor_Factory implements Provider {
    public static NewsletterAddCommentInteractor newInstance() {
        return new NewsletterAddCommentInteractor();
    }
}

/*
 * Maps NewsletterAbsenceCommentContract.Presenter to NewsletterAbsenceCommentPresenterImpl in
 * Hilt's fragment component, so fragment-level classes receive the concrete presenter through the
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment.NewsletterAbsenceCommentContract;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment.NewsletterAbsenceCommentPresenterImpl;

/**
 * Binds Presenter to NewsletterAbsenceCommentPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterAbsenceCommentContractModule {
  /**
   * Each request is forwarded to Dagger's binding for NewsletterAbsenceCommentPresenterImpl, so
   * construction and any scope come from that class, not from this method.
   */
  @Binds
  abstract NewsletterAbsenceCommentContract.Presenter bindPresenter(NewsletterAbsenceCommentPresenterImpl newsletterAbsenceCommentPresenterImpl);
}

/*
 * Entry-point interface installed in Hilt's fragment component, which implements it. Its single
 * method takes a SqEditLicenseInfoFragment and fills that fragment's injected fields.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqEditLicenseInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqEditLicenseInfoFragment_GeneratedInjector {
  void injectSqEditLicenseInfoFragment(SqEditLicenseInfoFragment sqEditLicenseInfoFragment);
}

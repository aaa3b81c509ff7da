/*
 * Fetches the candidate's tests and saves downloaded test files. getCandidateTests stores the
 * listener, turns a test id of zero into null, requests the tests from the injected
 * MyProfileRemoteImpl with this object as callback, and records the returned Call. The test
 * success and error callbacks forward to the stored listener. A downloaded response body is
 * written to the device through UtilsFiles, and a successful save replaces testDownload.
 */
package renteto.randstad_candidates.interactor;

import java.util.ArrayList;
import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

import renteto.randstad_candidates.model.DocDownloadDto;
import renteto.randstad_candidates.model.adn.AdnReportDto;
import renteto.randstad_candidates.model.adn.AdnTestDto;
import renteto.randstad_candidates.model.adn.AdnTestsDto;
import renteto.randstad_candidates.repository.contract.CandidatesContract;
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateAdnTestUrl;
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateTestsServiceListener;
import renteto.randstad_candidates.repository.contract.DownloadServiceContract;
import renteto.randstad_candidates.repository.contract.DownloadServiceContract.OnDownloadServiceListener;
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.UtilsFiles;

public class MyTestInteractorImpl implements CandidatesContract.OnGetCandidateTestsServiceListener,
    CandidatesContract.OnGetCandidateAdnTestUrl, DownloadServiceContract.OnDownloadServiceListener {

  /**
   * Collects each tests Call started by getCandidateTests, one entry per request.
   */
  private final ArrayList<Call> testCalls = new ArrayList<>();
  /**
   * Set through the constructor, unlike myProfileRemote, which is filled by field injection after
   * construction.
   */
  private final CandidatesRemoteImpl candidatesRemote;
  @Inject
  protected MyProfileRemoteImpl myProfileRemote;
  private MyTestInteractor.OnGetCandidateTestListener candidateTestListener;
  /**
   * Describes the file to save; saveDownloadFileToDevice reads its file path and replaces it with
   * the saved result.
   */
  private DocDownloadDto testDownload;

  @Inject
  public MyTestInteractorImpl(CandidatesRemoteImpl candidatesRemote) {
    this.candidatesRemote = candidatesRemote;
  }

  public void getCandidateTests(MyTestInteractor.OnGetCandidateTestListener onGetCandidateTestListener, long testId) {
    this.candidateTestListener = onGetCandidateTestListener;
    // A testId of 0 is sent as null rather than 0; for example 0 becomes null, while 42 becomes
    // the Long 42.
    Long id = null;
    if (testId != 0) {
      id = testId;
    }
    Call<AdnTestsDto> candidateTests = myProfileRemote.getCandidateTest(this, id);
    testCalls.add(candidateTests);
  }

  @Override
  public void onGetCandidateTestsSuccess(ArrayList<AdnTestDto> listTestDto, Long count) {
    candidateTestListener.onGetCandidateTestsSuccess(listTestDto, count);
  }

  @Override
  public void onGetCandidateTestsError(String message, int code) {
    candidateTestListener.onGetCandidateTestsError(message, code);
  }

  @Override
  public void onGetCandidateAdnTestUrlSuccess(AdnReportDto adnReportDto) {
    throw null;
  }

  @Override
  public void onGetCandidateAdnTestUrlError(String message, int code) {
    throw null;
  }

  @Override
  public void onDownloadServiceError(String message, int code) {
    throw null;
  }

  @Override
  public void onDownloadServiceSuccess(ResponseBody responseBody) {
    if (saveDownloadFileToDevice(responseBody, testDownload)) {
      throw null;
    } else {
      throw null;
    }
  }

  private boolean saveDownloadFileToDevice(ResponseBody responseBody, DocDownloadDto docDownload) {
    // Uses the document's own file path as the target, so docDownload must not be null; a null
    // result means nothing was saved.
    DocDownloadDto docDownloadResponse = UtilsFiles.Companion.saveDownloadFileToDevice(responseBody, docDownload, docDownload.getFilePath());
    // Only a non-null result replaces testDownload; on a failed save the previous value stays and
    // the method returns false.
    if (docDownloadResponse != null) {
      testDownload = docDownloadResponse;
      return true;
    }
    return false;
  }
}

/*
 * Implements the skills form View around an injected presenter that starts driving it on every
 * onStart. The fragment forwards events to the presenter: text finished in the input, add clicks,
 * adapter delete clicks and host save requests. A host registers either through the edit-activity
 * callback or the wizard callback. Each registration hands this fragment back as
 * OnFragmentCallback, so the host can call saveSkills. Results leave through finish, which returns
 * the list under the same key used for the incoming arguments.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment

import renteto.randstad_candidates.features.profile.cv.skills.edit.activity.ProfileSkillsEditContract
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentEditSkillsBinding
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.adapter.ProfileSkillsEditListAdapter
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.utils.UtilsKeyboard

@AndroidEntryPoint
class ProfileSkillsFormFragment : Hilt_ProfileSkillsFormFragment(), ProfileSkillsFormContract.View, ProfileSkillsFormContract.OnFragmentCallback, ProfileSkillsEditListAdapter.OnDeleteSkillsListener, RandstadTextInputField.OnRandstadTextInputFieldListener {

  companion object {
    /**
     * Skills are stored under the key getExtras reads back, and the add flag under its own key.
     */
    fun newInstance(skills : ArrayList<String>, isAddSkill: Boolean = false): ProfileSkillsFormFragment {
      return ProfileSkillsFormFragment().apply {
        arguments = Bundle().apply {
          putStringArrayList("PROFILE_SKILLS_FORM_EXTRA", skills)
          putBoolean("PROFILE_SKILLS_FORM_ADD_SKILLS_EXTRA", isAddSkill)
        }
      }
    }
  }

  /**
   * Set in onCreateView; every view method depends on it.
   */
  private lateinit var binding: FragmentEditSkillsBinding

  /**
   * Only set by setSkillListAdapter, so reloadAdapterList before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var adapter: ProfileSkillsEditListAdapter

  private lateinit var recyclerManager: LinearLayoutManager

  /**
   * Set only by setWizardCvCallback; onSkillsSaved throws if the fragment is used outside the
   * wizard.
   */
  private lateinit var wizardCvCallback : WizardCvContract.OnEditSkillsActivityCallback

  /**
   * Null unless the edit activity registered, in which case enableSaveButton does nothing.
   */
  private var activityCallback: ProfileSkillsEditContract.OnActivityCallback? = null

  @Inject
  internal lateinit var presenter: ProfileSkillsFormContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentEditSkillsBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, not just the first, so presenter setup repeats after returning to the
    // screen.
    presenter.onStart()
  }

  override fun getExtras() {
    arguments?.let { arguments ->
      arguments.getStringArrayList("PROFILE_SKILLS_FORM_EXTRA")?.let { skillList -> presenter.setSkills(skillList) }
      // newInstance never writes this key, so fragments built through it get the default true.
      presenter.setSavingMode(arguments.getBoolean("PROFILE_SKILLS_SAVING_MODE_EXTRA", true))
    }
  }

  override fun setSkillListAdapter(skillList: List<String>) {
    // Copies into a mutable list so the adapter edits its own copy, not the presenter's.
    adapter = ProfileSkillsEditListAdapter(skillList.toMutableList(), this)
    recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.editSkillsList.layoutManager = recyclerManager
    binding.editSkillsList.adapter = adapter
  }

  override fun reloadAdapterList(skillsList: List<String>) {
    adapter.updateSkills(skillsList.toMutableList())
  }

  override fun onSkillsSaved() {
    wizardCvCallback.onSkillsSaved()
  }

  /**
   * Registers this fragment with the edit screen, which saves through it and enables its button.
   */
  fun setProfileSkillsEditActivityCallback(callback: ProfileSkillsEditContract.OnActivityCallback) {
    activityCallback = callback
    callback.setFragmentCallback(this)
  }

  fun setWizardCvCallback(wizardCvCallback: WizardCvContract.OnEditSkillsActivityCallback) {
    this.wizardCvCallback = wizardCvCallback
    this.wizardCvCallback.setFragmentCallback(this)
    // Also switches the presenter into wizard behaviour, so call it before the presenter's logic
    // depends on that.
    presenter.setIsWizardCv()
  }

  /**
   * Adapter callback after its list changes; the presenter picks the index and calls
   * scrollToNewSkill.
   */
  override fun onUpdateList() {
    presenter.scrollToLastIndex()
  }

  override fun setSkillsElementVisibility(isVisible: Boolean) {
    binding.editSkillsListContainer.visibility = if (isVisible) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  override fun initializeListeners() {
    binding.editSkillsFormAdd.initTextInput(this, null)
    // Lowercases whatever title text is shown; repeating it on later starts changes nothing
    // further.
    binding.editSkillsInformedTitle.setText(binding.editSkillsInformedTitle.text.toString().lowercase())
  }

  override fun bindActions() {
    binding.editSkillsFormAddButton.setOnClickListener {
      presenter.addSkillToNewList()
    }
  }

  override fun showSkillValidationError(isShow: Boolean) {
    binding.editSkillsFormAdd.setError(isShow, getString(R.string.randstad_form_skill_exist_error))
  }

  override fun scrollToNewSkill(position: Int) {
    binding.editSkillsList.smoothScrollToPosition(position)
  }

  override fun hideKeyboard() {
    // Skipped when detached, since there is no activity to hide the keyboard from.
    activity?.let { UtilsKeyboard.hideKeyboard(it, view) }
  }

  override fun cleanInputText() {
    binding.editSkillsFormAdd.setText("")
  }

  override fun onDeleteClick(skillName: String) {
    presenter.onDeleteSkill(skillName)
  }

  /**
   * Fires as input finishes; inputTitle is ignored and the presenter validates on add.
   */
  override fun onTextFinishedListener(text: String, inputTitle: String) {
    presenter.setSkillToAdd(text)
  }

  /**
   * The result is set only while attached, as RESULT_OK with the list, before the activity closes.
   */
  override fun finish(profileSkillsList: ArrayList<String>) {
    activity?.let { activity ->
      val returnIntent = Intent()
      returnIntent.putStringArrayListExtra("PROFILE_SKILLS_FORM_EXTRA", profileSkillsList)
      activity.setResult(Activity.RESULT_OK, returnIntent)
    }
    activity?.finish()
  }

  override fun enableAddButton(isEnabled: Boolean) {
    binding.editSkillsFormAddButton.isEnabled = isEnabled
    // With no context the background becomes null, not the previous drawable.
    binding.editSkillsFormAddButton.background =  context?.let {
      AppCompatResources.getDrawable(it, if (isEnabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity)
    }
  }

  /**
   * Called by the host's save button through OnFragmentCallback.
   */
  override fun saveSkills() {
    presenter.onSaveButtonClick()
  }

  override fun enableSaveButton(isEnabled: Boolean) {
    activityCallback?.enableSaveButton(isEnabled)
  }
}

package com.priberio.assistant.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.priberio.assistant.R
import com.priberio.assistant.databinding.DialogFeedbackDownBinding

class FeedbackDownReasonDialog : DialogFragment() {

    private var _binding: DialogFeedbackDownBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Using it outside that span throws.
     */
    private val binding get() = _binding!!

    private var selectedReason: String? = null
    private var submitted = false

    var onSubmit: ((String) -> Unit)? = null
    var onDismissWithoutSubmit: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Transparent_Dialog)
        // The callbacks are set only by show() and are not kept when the system recreates the
        // dialog (rotation, process death); a restored dialog would send its reason nowhere, so it
        // closes.
        if (onSubmit == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogFeedbackDownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // onDestroyView runs for every way of closing the dialog, including back, an outside tap
        // and dismiss() after submit, and also when the view is recreated for a configuration
        // change. The flag and the configuration-change check tell these apart.
        if (!submitted && activity?.isChangingConfigurations != true) {
            onDismissWithoutSubmit?.invoke()
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The dialog uses 80% of the screen width, for example 1080 px gives 864 px.
            val w = (resources.displayMetrics.widthPixels * 0.8).toInt()
            setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reasons = listOf(binding.txtContent1, binding.txtContent2, binding.txtContent3)

        reasons.forEach {
            item ->
            item.setOnClickListener { v -> onReasonSelected(item, reasons, v) }
        }

        // Submit stays disabled until a reason is picked.
        binding.btnFeedback.isEnabled = false
        binding.btnFeedback.alpha = 0.5f
        binding.btnFeedback.setOnClickListener { v -> onSubmitClicked(v) }
    }

    private fun onReasonSelected(item: TextView, reasons: List<TextView>, view: View) {
        selectedReason = item.text.toString()
        // Keeps exactly one reason selected. The submitted value is the tapped item's displayed
        // text.
        reasons.forEach { it.isSelected = (it.id == item.id) }
        binding.btnFeedback.isEnabled = true
        binding.btnFeedback.alpha = 1f
    }

    private fun onSubmitClicked(v: View) {
        val reason = selectedReason ?: return
        // Must be set before dismiss() so onDestroyView does not also report a dismissal without
        // submit.
        submitted = true
        onSubmit?.invoke(reason)
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onSubmit: (String) -> Unit,
            onDismiss: () -> Unit
        ) {
            // A dialog already registered under this tag is not shown a second time.
            if (fragmentManager.findFragmentByTag("FeedbackDownReasonDialog") != null) return
            FeedbackDownReasonDialog().apply {
                this.onSubmit               = onSubmit
                this.onDismissWithoutSubmit = onDismiss
            }.show(fragmentManager, "FeedbackDownReasonDialog")
        }
    }
}

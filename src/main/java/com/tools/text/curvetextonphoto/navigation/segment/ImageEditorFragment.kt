/*
 * Hosts the image-editing screen. It gets an ImageEditorViewModel scoped to this fragment in
 * onCreate, then inflates image_editor_fragment through data binding in onCreateView and returns
 * its root. onCreate must run first, because viewModel is lateinit and is read in onCreateView.
 */
package com.tools.text.curvetextonphoto.navigation.segment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import databinding.ImageEditorFragmentBinding
import com.tools.text.curvetextonphoto.R
import viewmodel.ImageEditorViewModel

class ImageEditorFragment : Fragment() {

    lateinit var viewModel: ImageEditorViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so the instance survives
        // configuration changes but is not shared with the host activity.
        viewModel = ViewModelProvider(this).get(ImageEditorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ImageEditorFragmentBinding>(
            inflater,
            R.layout.image_editor_fragment, container, false
        )

        // Fails early if the view model has not been created yet
        viewModel

        binding.executePendingBindings()
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}

package app.textedit.colors

import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/** RequestBuilder.into under the name the pattern tool calls; the second argument is unused. */
fun <T, Y : Target<T>> RequestBuilder<T>.F(target: Y, builder: RequestBuilder<T>): Y = into(target)

/** ActivityResultLauncher.launch under the name the picker tools call. */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

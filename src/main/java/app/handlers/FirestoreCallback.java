/*
 * Adapts one BitmapCallback to two callback interfaces: accept hands the value straight to
 * callback.invoke, while onSuccess passes the callback and the value to
 * FirestoreRepository.onGradientsSuccess instead.
 */
package app.handlers;

import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository;

import callbacks.BitmapCallback;

import functions.ValueConsumer;

import tasks.SuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class FirestoreCallback implements ValueConsumer, SuccessListener {

	public final BitmapCallback callback;

	public FirestoreCallback(BitmapCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void accept(Object obj) {
		BitmapCallback callback = this.callback;
		// Throws if the instance was constructed with a null callback.
		Intrinsics.checkNotNullParameter(callback, "$tmp0");
		callback.invoke(obj);
	}

	@Override
	public final void onSuccess(Object obj) {
		FirestoreRepository.onGradientsSuccess(this.callback, obj);
	}
}

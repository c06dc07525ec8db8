/*
 * Bottom sheet offering two choices for one sticker pack. A tap on either button casts the host
 * context to StickerPackActions, passes it the pack, and closes the sheet. The pack and context
 * come in through the constructor, and getInstance keeps the newest sheet in a static field.
 */
package app.ui.stickers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import signal.stickers.R;
import signal.stickers.models.StickerPack;

public class AddStickerPackSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public Context context;
    public View rootView;
    public StickerPackActions listener;

    public StickerPack stickerPack;
    public View addToWhatsAppButton;
    public View addToSignalButton;


    /**
     * Holds the most recently built sheet; it is replaced on each getInstance call.
     */
    public static AddStickerPackSheet instance;

    /**
     * Each call builds the sheet for its context and pack, and keeps it as the current one.
     */
    public static synchronized AddStickerPackSheet getInstance(Context context, StickerPack stickerPack) {
        instance = new AddStickerPackSheet(context, stickerPack);
        return instance;
    }


    public AddStickerPackSheet(Context context, StickerPack stickerPack) {
        this.context = context;
        this.stickerPack = stickerPack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ask_add_to_bottom_sheet, container, false);
        addToWhatsAppButton = rootView.findViewById(R.id.add_to_whatsapp_button);
        addToSignalButton = rootView.findViewById(R.id.add_to_signal_button);
        addToWhatsAppButton.setOnClickListener(this);
        addToSignalButton.setOnClickListener(this);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public interface StickerPackActions {
        void onAddToWhatsApp(StickerPack stickerPack);

        void onAddToSignal(StickerPack stickerPack);
    }

    @Override
    public void onDetach() {
        // Marks the dialog dismissed when it was not shown by this fragment itself, then drops the
        // listener so no host is referenced after detach.
        mCalled = true;
        if (!mShownByMe && !mDismissed) {
            mDismissed = true;
        }
        this.listener = null;
    }

    @Override
    public void onClick(View view) {
        // The context must implement StickerPackActions, or this cast throws ClassCastException on
        // the first tap.
        listener = (StickerPackActions) context;
        switch (view.getId()) {
            case R.id.add_to_whatsapp_button:
                listener.onAddToWhatsApp(stickerPack);
                break;
            case R.id.add_to_signal_button:
                listener.onAddToSignal(stickerPack);
                break;
        }
        // Runs for any clicked view, so the sheet closes even if the id matches neither case.
        dismiss();
    }

    @Override
    public void onDestroy() {
        mCalled = true;
    }
}

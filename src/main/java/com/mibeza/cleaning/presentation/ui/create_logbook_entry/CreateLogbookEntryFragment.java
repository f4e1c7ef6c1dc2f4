/*
 * Screen for composing a logbook entry. The user picks a date, a room from a spinner, an optional
 * photo and a message, then taps create. Clicks are handed to CreateLogbookEntryPresenter, which
 * holds the chosen date, room and image. The presenter calls back through the
 * CreateLogbookEntryView methods here to display those values or to report a missing room or
 * message. Photos come from RxPaparazzo and appear in viewImages inside a frame with its own close
 * icon. A finished entry is passed on to the ICreateLogbookEntryFragment callback.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class CreateLogbookEntryFragment extends BaseFragment<CreateLogbookEntryPresenter> implements CreateLogbookEntryView {
    private static final int REQUEST_IMAGE_CAPTURE = 101;

    @BindView(R.id.view_img_entry)
    LinearLayout viewImgEntry;
    @BindView(R.id.view_images)
    LinearLayout viewImages;
    @BindView(R.id.edit_message)
    AppCompatEditText editMessage;
    @BindView(R.id.btn_calendar)
    AppCompatEditText btnCalendar;
    @BindView(R.id.btn_room)
    Spinner btnRoom;

    private PopupMenu roomsPopupMenu;
    private ICreateLogbookEntryFragment callback;
    private AppCompatImageView imgEntry;

    /**
     * The callback is kept only in the field, not in the arguments bundle, so an instance
     * re-created from its arguments has a null callback; onLogbookEntryCreated checks for that.
     */
    public static CreateLogbookEntryFragment newInstance(ICreateLogbookEntryFragment callback) {
        Bundle args = new Bundle();
        CreateLogbookEntryFragment fragment = new CreateLogbookEntryFragment();
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_create_logbook_entry;
    }

    @Override
    protected void setupView(Bundle bundle) {
        super.setupView(bundle);
        // presentView immediately calls showDate with the current date and starts loading the
        // rooms, so it writes into the bound views from here on.
        getPresenter().presentView();
        // IME_ACTION_DONE together with a raw TYPE_CLASS_TEXT input type makes the keyboard show a
        // Done key in place of a newline key.
        editMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editMessage.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }


    public void showCamera() {
        // Asks RxPaparazzo for one camera photo scaled to screen size; the work is subscribed on
        // the io scheduler and the result is handled on the main thread so views can be touched.
        RxPaparazzo.single(this)
                .size(new ScreenSize())
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A cancelled capture comes back with a result code other than RESULT_OK and
                    // is ignored, leaving the shown images and the presenter's image unchanged.
                    if (response.resultCode() == Activity.RESULT_OK) {
                        getPresenter().onImageSet(response.data().getFile());
                        viewImgEntry.setVisibility(View.VISIBLE);
                        addImageToImageLayout(response.data().getFile());
                        getPresenter().onImageSet(response.data().getFile());
                    }
                }, throwable -> {
                    // Errors are only printed to the log; the user sees no message.
                    throwable.printStackTrace();
                });
    }

    public void showGallery() {
        // Same flow as showCamera, but the single image is picked from the gallery.
        RxPaparazzo.single(this)
                .size(new ScreenSize())
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.resultCode() == Activity.RESULT_OK) {
                        viewImgEntry.setVisibility(View.VISIBLE);
                        addImageToImageLayout(response.data().getFile());
                        getPresenter().onImageSet(response.data().getFile());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @OnClick(R.id.btn_calendar)
    public void onViewCalendarClicked() {
        // c starts at the current moment, so the dialog opens on today and the chosen day keeps
        // the current time of day in the Date sent to the presenter.
        Calendar c = Calendar.getInstance();

        DatePickerDialog dpd = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            // monthOfYear from the dialog is zero-based like Calendar.MONTH, so it is stored
            // unchanged.
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            getPresenter().onDateSet(c.getTime());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        dpd.show();
    }

    @OnClick(R.id.btn_choose_img)
    public void onBtnChooseImgClicked() {
        // viewImages holds one frame per displayed image; at three or more frames the picker is
        // refused with a toast.
        if (viewImages.getChildCount() >= 3) {
            Toast.makeText(getContext(), getString(R.string.max_3_photos), Toast.LENGTH_SHORT).show();
            return;
        }

        // The order of items fixes the positions handled in the switch: 0 opens the gallery, 1
        // opens the camera.
        String[] items = {getString(R.string.choose_from_gallery), getString(R.string.take_picture)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, (dialog, position) -> {
            switch (position) {
                case 0:
                    showGallery();
                    break;
                case 1:
                    showCamera();
                    break;
                default:
                    break;
            }
        });
        builder.show();
    }

    @OnClick(R.id.btn_create)
    public void onBtnCreateClicked() {
        // The presenter checks the room first and then the message, so with neither set only the
        // room error is shown.
        getPresenter().createEntry(editMessage.getText().toString());
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        // Full reset of the image area: hides the container, drops every frame, clears imgEntry so
        // the next image builds a new frame, and clears the presenter's image so createEntry sends
        // null.
        viewImgEntry.setVisibility(View.GONE);
        viewImages.removeAllViews();
        imgEntry = null;
        getPresenter().onImageSet(null);
    }

    @Override
    public void showDate(String date) {
        btnCalendar.setText(date);
    }

    @Override
    public void showRoom(String room) {
    }

    @Override
    public void showRooms(List<Location> rooms) {

        // Application of the Array to the Spinner
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_item, rooms);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The raw ArrayAdapter labels each row with Location.toString().
        btnRoom.setAdapter(spinnerArrayAdapter);

        // A Spinner reports its initial selection once the adapter is set, so with a non-empty
        // list the first room becomes the presenter's selection without user action; position
        // indexes rooms directly.
        btnRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                getPresenter().onRoomSet(rooms.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onLogbookEntryCreated(LogbookEntry logbookEntry) {
        if (callback != null)
            callback.onLogbookEntryCreated(logbookEntry);
    }

    @Override
    public void showRoomError() {
        Toast.makeText(getContext(), getString(R.string.you_need_to_select_a_room), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageError() {
        Toast.makeText(getContext(), getString(R.string.you_need_to_add_a_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows file in the image strip. When imgEntry already exists, the file is loaded into that
     * same view, replacing its picture. Otherwise a new frame holding the image and a close icon
     * is built and appended to viewImages.
     */
    private void addImageToImageLayout(File file) {
        if (imgEntry != null) {
            Glide.with(imgEntry).load(file).into(imgEntry);
        } else {
            // Width 0 with weight 1 gives every frame an equal share of the row's width.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setLayoutParams(param);

            FrameLayout.LayoutParams imgViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imgEntry = new AppCompatImageView(getContext());
            imgEntry.setLayoutParams(imgViewLayoutParams);
            Glide.with(imgEntry).load(file).into(imgEntry);

            // The close icon is a 30dp square pinned to the top end corner of the frame, drawn
            // over the image because it is added to the frame after it.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DimenUtils.convertDpToPixel(getContext(), 30), (int) DimenUtils.convertDpToPixel(getContext(), 30));
            layoutParams.gravity = Gravity.TOP | Gravity.END;

            AppCompatImageView closeImg = new AppCompatImageView(getContext());
            closeImg.setOnClickListener(view -> {
                // Removing the last frame goes through onViewClicked, so the container is hidden
                // and the presenter's image cleared; otherwise only this frame leaves the row.
                if (viewImages.getChildCount() == 1) {
                    onViewClicked();
                } else {
                    viewImages.removeView(frameLayout);
                }
            });
            closeImg.setLayoutParams(layoutParams);

            closeImg.setImageResource(R.drawable.close_circle);

            frameLayout.addView(imgEntry);
            frameLayout.addView(closeImg);

            viewImages.addView(frameLayout);
        }
    }


    /**
     * Implemented by whoever hosts the fragment and wants the created entry; it is handed in
     * through newInstance.
     */
    public interface ICreateLogbookEntryFragment {
        void onLogbookEntryCreated(LogbookEntry logbookEntry);
    }
}

/*
 * Shows a bottom sheet with a header, body text and an optional image, all taken from its argument
 * Bundle. newInstance supplies the arguments, and onViewCreated binds the views and then calls
 * init. init fills the texts and passes the image address to loadImage, which prefers a locally
 * stored CMS copy over the remote address. Tapping the indicator image dismisses the sheet.
 */
package com.lorsatix.digiprime.ui.bottomsheet;

import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.StringUtils2;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.utils.CommonUtils;
import com.lorsatix.digiprime.utils.PreferencesUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;

public class BottomsheetFragment extends BottomSheetDialogFragment
        implements View.OnClickListener {

    ImageView mIvSection, mIvIndicator;
    public static final String TAG = "BottomsheetFragment";

    DBSTextView tv_header, tv_content;

    public interface ItemClickListener {
        void onItemClick(String key);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        View sheet = inflater.inflate(R.layout.dgpm_dialog_bottomsheet, container, false);

        return sheet;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvSection = (ImageView) view.findViewById(R.id.iv_section);
        mIvIndicator = (ImageView) view.findViewById(R.id.iv_indicator);

        tv_header = (DBSTextView) view.findViewById(R.id.tv_header);
        tv_content = (DBSTextView) view.findViewById(R.id.tv_content);

        // init reads the views bound just above, so it has to run after the findViewById calls.
        if (null != getArguments()) {
            init();
        }


        mIvIndicator.setOnClickListener(view1 -> {
            dismiss();
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dgpm_CustomBottomSheetDialog);
    }

    private void init() {
        String header = getArguments().getString("header");
        String content = getArguments().getString("content");
        tv_header.setText(header);

        // Only multi-line content is parsed as HTML. Each newline becomes a line break and <<b>>
        // markers become bold tags, so "A\n<<b>>B<</b>>" shows A and then a bold B on the next
        // line. Single-line content is shown as it is, markers included.
        if (content.contains("\n")) {
            String htnmlContent = content.replace("\n", "<br />");
            htnmlContent = htnmlContent.replace("<<b>>", "<b>").replace("<</b>>", "</b>");
            tv_content.setText(Html.fromHtml(htnmlContent));
        } else {
            tv_content.setText(content);
        }


        loadImage(getArguments().getString("imgUrl"));

    }

    private void loadImage(String imageUrl) {

        RequestOptions options = new RequestOptions()
                .error(android.R.drawable.ic_menu_gallery);

        // A blank or null address skips loading, so the image view keeps whatever the layout gave
        // it.
        if (StringUtils2.isNotBlankOrNull(imageUrl)) {

            // The file name is the text after the last slash, so "cms/img/a.png" gives "a.png". An
            // address with no slash is used whole, because lastIndexOf returns -1 and the
            // substring starts at 0.
            String imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
            File cmsImagesFilePath = CommonUtils.getCMSImage(getActivity(), PreferencesUtils.getString(getActivity(), "CMS_IMAGES_STORAGE_PATH"), imageName);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The stored copy is used only when the lookup returned a file that exists; otherwise
            // Glide fetches the original address. Both branches apply the same options, with the
            // gallery icon as the error drawable.
            if (cmsImagesFilePath != null && cmsImagesFilePath.exists()) {
                Glide.with(getActivity()).asDrawable().apply(options).load(cmsImagesFilePath).into(mIvSection);
            } else {
                Glide.with(getActivity()).asDrawable().apply(options).load(imageUrl).into(mIvSection);
            }
        }
    }

    public static BottomsheetFragment newInstance(Bundle bundle) {

        BottomsheetFragment bottomsheetMigrateFragment = new BottomsheetFragment();
        // A null bundle is replaced by an empty one, so getArguments is never null and init always
        // runs.
        bottomsheetMigrateFragment.setArguments(bundle == null ? new Bundle() : bundle);
        return bottomsheetMigrateFragment;
    }

    @Override
    public void onClick(View view) {
        dismiss();

    }
}

/*
 * Dialog showing one product's title, description, head image, brand icon and optional diameter
 * icon. The head image source depends on the product's download and default flags, and the icons
 * are looked up as drawables by name at run time. The back view dismisses the dialog; the link
 * view tries to open the product link in another activity and ignores any failure. The product and
 * brandName fields must be non-null by onCreateView, since it reads them without checks.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import androidx.annotation.Nullable;

import config.ApiConfig;
import app.help.ThemeStyle;
import app.help.ViewHelper;
import zk.s_2;
import zk.v_2;

/**
 * Shows one product's name, description, head image and brand and diameter icons. newInstance
 * hands them over in the arguments, which onCreate reads back into the fields, also when the
 * dialog is recreated.
 */
public class ProductSpecsDialog extends AppCompatDialogFragment implements View.OnClickListener {
    public ProductModel product;
    public Integer thumbSize;
    public String brandName;
    public int diameterIndex;

    public static void newInstance(FragmentManager fm, ProductModel product,
                                   String brandName, Integer thumbSize,
                                   int diameterIndex) {
        ProductSpecsDialog dialog = new ProductSpecsDialog();
        Bundle args = new Bundle();
        args.putSerializable("product", product);
        // putInt unboxes thumbSize, so a null value throws here.
        args.putInt("thumbSize", thumbSize);
        args.putString("brandName", brandName);
        args.putInt("diameterIndex", diameterIndex);
        dialog.setArguments(args);
        // show adds the dialog to the fragment manager under a fixed tag.
        dialog.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtzy"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        product = (ProductModel) args.getSerializable("product");
        // getInt returns 0 for a missing key.
        thumbSize = args.getInt("thumbSize");
        brandName = args.getString("brandName");
        diameterIndex = args.getInt("diameterIndex");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_specs,
                container);
        // ------- Listen events -------
        view.findViewById(R.id.imageBack).setOnClickListener(this);
        view.findViewById(R.id.viewLink).setOnClickListener(this);

        // ------- View binding -------
        TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
        TextView textDesc = (TextView) view.findViewById(R.id.textDesc);
        ImageView imageBrand = (ImageView) view.findViewById(R.id.imageHeadBrand);
        ImageView imageDiameter = (ImageView) view.findViewById(R.id.imageHeadDiameter);
        ImageView imageHead = (ImageView) view.findViewById(R.id.imageHead);
        textTitle.setText(product.name);
        textDesc.setText(product.description);
        ViewHelper.applyStyle(ThemeStyle.TITLE, textTitle);
        ViewHelper.applyStyle(ThemeStyle.BODY, textDesc);

        // ------- Head setup -------
        int placeholderResId = HeadImages.getHeadDrawable(1, thumbSize);
        String imageUrl;
        // isDownloaded is checked first, so a product that is both downloaded and default takes
        // the gallery path on the server. Default products use a path from HeadImages; every other
        // product gets one fixed string.
        if (product.isDownloaded) {
            imageUrl = ApiConfig.galleryPath + product.galleryImage;
        } else if (product.isDefault) {
            imageUrl = HeadImages.getHeadPath(product.galleryImage);
        } else {
            imageUrl = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtzx");
        }
        // The icon name is a fixed prefix plus diameterIndex; getIdentifier returns 0 when no
        // drawable has that name. A product with no diameter hides the view instead.
        if (product.diameter != null) {
            imageDiameter.setImageResource(getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rrx") + diameterIndex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), requireContext().getPackageName()));
        } else imageDiameter.setVisibility(View.GONE);
        // The brand icon name is brandName lowercased with one substring replaced.
        imageBrand.setImageResource(getResources().getIdentifier(brandName.toLowerCase().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), requireContext().getPackageName()));
        // The chain receives imageUrl, s_2.F and the placeholder id, and ends with imageHead.
        v_2.H(requireContext())
                .v(imageUrl)
                .r(s_2.F)
                .w(placeholderResId)
                .l(imageHead);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            dismiss();
        } else if (id == R.id.viewLink) {
            try {
                // Builds an intent from a fixed action string and product.link. Any exception,
                // such as a null link or no activity to handle it, is caught, so the tap then does
                // nothing.
                Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu"), Uri.parse(product.link));
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}

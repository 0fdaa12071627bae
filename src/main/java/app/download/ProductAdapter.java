/*
 * Adapts a list of drum-head products for a RecyclerView, shown as images. Every row except the
 * selected position is dimmed, and a download icon appears only for products that fall through
 * every other branch of bind. The view holder sends clicks on the row and on the icon to the same
 * listener, together with the product and its position. replaceProducts changes, in place, the
 * list given to the constructor.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;
import config.ApiConfig;
import app.image.ImageLoader;
import app.image.ImageOptions;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public final Context context;
    public final ItemClickListener<ProductModel> clickListener;
    /**
     * Held by reference, so replaceProducts also changes the caller's list.
     */
    public final List<ProductModel> products;
    /**
     * Starts at 0, so the first row is fully opaque until setSelectedPosition is called.
     */
    public int selectedPosition;
    public final int imageSize;

    public ProductAdapter(Context context, int imageSize, List<ProductModel> products, ItemClickListener<ProductModel> clickListener) {
        this.context = context;
        this.imageSize = imageSize;
        this.clickListener = clickListener;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductModel product = products.get(position);
        holder.bind(product, position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is used because both the old and the new selected rows change opacity.
        notifyDataSetChanged();
    }

    public void replaceProducts(List<ProductModel> list) {
        products.clear();
        products.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final ImageView downloadButton;

        public ProductViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_drum_head, parent, false));
            imageView = (ImageView) itemView.findViewById(R.id.image);
            downloadButton = (ImageView) itemView.findViewById(R.id.imgDownload);
            // Row and download icon share one handler; the listener tells them apart by the view
            // it receives.
            itemView.setOnClickListener(this);
            downloadButton.setOnClickListener(this);
        }

        public void bind(ProductModel product, int position) {
            // Computed once per bind from a fixed first argument and imageSize, and passed to
            // override for every product.
            final int drawable = HeadImages.getHeadDrawable(1, imageSize);
            String image;
            // The selected row is drawn at full opacity, all others at 40 percent.
            if (selectedPosition == position) itemView.setAlpha(1f);
            else itemView.setAlpha(0.4f);
            // Branch order matters: a downloaded product always loads its gallery image from the
            // server even if it is also a default. Brand id 5 builds a file URL from the product
            // name. Only the last branch shows the download icon.
            if (product.isDownloaded) {
                downloadButton.setVisibility(View.GONE);
                image = ApiConfig.BASE_URL + product.galleryImage;
            } else if (product.isDefault) {
                downloadButton.setVisibility(View.GONE);
                image = HeadImages.getHeadPath(product.galleryImage);
            } else if (product.productBrandId == 5) {
                downloadButton.setVisibility(View.GONE);
                image = HeadImages.getHeadFileUrl(imageSize, product.name);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
                image = HeadImages.getHeadPath(product.galleryImage);
            }
            ImageLoader.with(context).load(image).apply(ImageOptions.CENTER_CROP).override(drawable).into(imageView);
        }

        @Override
        public void onClick(View v) {
            try {
                // When the holder is not bound, getAdapterPosition returns -1, so get throws
                // IndexOutOfBoundsException. The click is then logged and ignored.
                clickListener.onItemClick(v, products.get(getAdapterPosition()), getAdapterPosition());
            } catch (IndexOutOfBoundsException ex) {
                String message = ex.getLocalizedMessage();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtzz"), message);
            }
        }
    }
}

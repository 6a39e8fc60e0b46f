package com.lorsatix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for product banners
 */
public final class ProductBannerHelper {

    /**
     * This class builds a list of type BannerItem from the products added to it.
     */
    public static final class ProductListBuilder {

        private final Context context;
        /**
         * Not final because clear() swaps in a new list. build() returns this same list, not a
         * copy.
         */
        private List<BannerItem> products;

        /**
         * Initializes the object with the context instance
         * @param context instance used by the object
         */
        public ProductListBuilder(Context context) {
            // Only addMutualFundProduct reads the context, to resolve its string resources.
            this.context = context;
            products = new ArrayList<>();
        }

        /**
         * Used to change the order of presentation of the products
         * @param p1 first product instance
         * @param p2 second product instance
         * @return integer depending on the priority of the products
         */
        private static int compareByPriority(BannerItem p1, BannerItem p2) {
            // Ascending order, so the lower priority value is shown first.
            return Integer.compare(p1.priority, p2.priority);
        }

        /**
         * Method to sort the products by priority and return them
         * @return List of BannerItem objects
         */
        public List<BannerItem> build() {
            // Sorts in place. Collections.sort is stable, so equal priorities keep their insertion
            // order. Priorities 3, 0, 1 come out as 0, 1, 3. Items added after build() stay
            // unsorted until build() is called again.
            Collections.sort(products, (p1, p2) ->
                    compareByPriority(p1, p2));
            return products;
        }

        /**
         * Method to reset the product list
         */
        public void clear() {
            // Replaces the list instead of emptying it, so a list already returned by build()
            // keeps its items.
            products = new ArrayList<>();
        }

        /**
         * Method to add product to the list
         */
        public void addCashlineProduct() {
            products.add(new BannerItem(4, "Cashline",
                    "Wujudkan impianmu dengan fasilitas Cashline","Ajukan Sekarang",
                    "", "", "CL", "", "na"));
        }

        /**
         * Method to add product to the list
         */
        public void addCreditCardProduct() {
            products.add(new BannerItem(2, "Kartu Kredit digibank",
                    "Kartu Kredit digibank, kemudahan dalam 1 aplikasi","Ajukan Sekarang"
                    ,"", "","CC", "", "na"));
        }

        /**
         * Method to add product to the list
         */
        public void addDepositProduct() {
            products.add(new BannerItem(1, "Deposito",
                    "Pake digibank kamu bisa buka deposito dengan instan","Buka Deposito",
                    "", "","FD", "", "na"));
        }

        /**
         * Method to add product to the list
         */
        public void addBondProduct() {
            products.add(new BannerItem(5, "Obligasi",
                    "Beli Obligasi, tinggal buka aplikasi","Beli Obligasi",
                    "", "","BDS", "", "na"));
        }

        /**
         * Method to add product to the list
         */
        public void addLoanProduct() {
            products.add(new BannerItem(3, "KTA",
                    "Pinjaman dengan persetujuan awal dalam 60 detik", "Ajukan KTA",
                    "", "","UL", "","na"));
        }

        public void addMutualFundProduct() {
            // Unlike the other products, its texts come from string resources, which is why a
            // context is required.
            products.add(new BannerItem(6, context.getString(R.string.reksadana),
                    context.getString(R.string.mf_launch_message), context.getString(R.string.invest_now), "", "","MF", "","na"));
        }

        /**
         * Method to add product to the list
         * @param account type of saving product
         */
        public void addSavingsProduct(String account) {
            // The match ignores case. Any other account type adds nothing, and a null account
            // throws NullPointerException.
            if (account.equalsIgnoreCase("DIGISAVINGS")) {
                products.add(new BannerItem(0, "Tabungan",
                        "Buka tabungan, Tidak perlu repot ke Bank dan Tanda Tangan", "Buka Tabungan",
                        "", "","SA", "", "na"));
            }
        }

    }

    /**
     * Keys are product short codes, matched case-sensitively. "INS" and "Insurance" share one
     * icon. Codes not listed here fall back to the savings icon.
     */
    private static final HashMap<String, Integer> iconResourceMap = new HashMap<>();
    static {
        iconResourceMap.put("SA", com.lorsatix.fd_create.R.drawable.ic_digisaving_v2);
        iconResourceMap.put("FD", com.lorsatix.fd_create.R.drawable.deposito_icon);
        iconResourceMap.put("UL", com.lorsatix.fd_create.R.drawable.ic_kta_v2);
        iconResourceMap.put("BDS", com.lorsatix.fd_create.R.drawable.ic_obligasi_v2);
        iconResourceMap.put("MF", com.lorsatix.fd_create.R.drawable.ic_mf);
        iconResourceMap.put("CC", com.lorsatix.fd_create.R.drawable.kartu_kredit_icon);
        iconResourceMap.put("CL", com.lorsatix.fd_create.R.drawable.cashline_icon);
        iconResourceMap.put("MXS", com.lorsatix.fd_create.R.drawable.mxs_icon);
        iconResourceMap.put("INS", com.lorsatix.fd_create.R.drawable.ic_asuransi_v2);
        iconResourceMap.put("Insurance", com.lorsatix.fd_create.R.drawable.ic_asuransi_v2);
        iconResourceMap.put("LB", com.lorsatix.fd_create.R.drawable.ic_travelling_v2);
    }

    /**
     * Method to generate and return the ArrayList Adapter
     * @param context activity instance used by the method
     * @param listener to process the click events of the product items
     * @return ArrayList Adapter of type BannerItem
     */
    public static ListAdapter2<BannerItem> createBannerAdapter(final Context context,
                                                               final OnProductClickListener listener) {
        // Created with an empty list, so nothing renders until items are supplied.
        return new ListAdapter2<BannerItem>(new ArrayList<>()) {
            @Override
            public void onBindData(RecyclerView.ViewHolder viewHolder, final BannerItem item, final int position) {
                View itemView =  ((ListAdapter2.ItemHolder) viewHolder).getItemView();

                // Views are looked up on every bind, so a recycled holder always shows the item it
                // is currently bound to.
                final ConstraintLayout container = itemView.findViewById(R.id.product_banner_layout_cl);
                final DBSTextView tvLink = itemView.findViewById(com.lorsatix.fd_create.R.id.product_banner_item_link);
                final DBSTextView tvTitle= itemView.findViewById(com.lorsatix.fd_create.R.id.product_banner_item_desc);
                final DBSTextView tvHeader = itemView.findViewById(com.lorsatix.fd_create.R.id.product_banner_item_title);
                final ImageView imageView = itemView.findViewById(com.lorsatix.fd_create.R.id.product_banner_item_image);

                // Texts are unescaped first and then parsed as HTML, so markup in these fields is
                // rendered, not shown literally.
                tvHeader.setText(Html.fromHtml(DigibankUtils.unescapePerlString(item.title)));
                tvTitle.setText(Html.fromHtml(DigibankUtils.unescapePerlString(item.description)));

                // Color.parseColor throws IllegalArgumentException on an unknown color. It is
                // logged, and the view keeps its current color. Both colors share this try, so a
                // bad title color also skips the description color.
                try {
                    if(StringUtils2.isNotEmpty(item.titleColor))
                        tvHeader.setTextColor(Color.parseColor(item.titleColor));
                    if(StringUtils2.isNotEmpty(item.descriptionColor))
                        tvTitle.setTextColor(Color.parseColor(item.descriptionColor));
                } catch (IllegalArgumentException e) {
                    Logger2.errorChunked("ProductBannerHelper", e.getMessage());
                }
                tvLink.setText(Html.fromHtml(DigibankUtils.unescapePerlString(item.linkText)));
                // A recycled holder may still have a request from its previous item in flight.
                Object previousTarget = imageView.getTag(com.lorsatix.fd_create.R.id.product_banner_item_image);
                if (previousTarget instanceof CustomTarget) {
                    imageView.setTag(com.lorsatix.fd_create.R.id.product_banner_item_image, null);
                    Glide.with(context).clear((CustomTarget<?>) previousTarget);
                }
                if (StringUtils2.isNotEmpty(item.imageUrl)) {
                    String url= item.imageUrl;
                    // Keeps only the part after the last '/': "a/b/banner.png" becomes
                    // "banner.png". With no '/', lastIndexOf returns -1 and the whole string is
                    // kept.
                    url =
                            url.substring(url.lastIndexOf("/") + 1);
                    File file = DigibankUtils.getCmsImageFile(context, PreferenceUtils.getString(context, "CMS_IMAGES_STORAGE_PATH"), url);

                    // Binds the loaded drawable to this holder's imageView. A failed load shows
                    // the product icon instead.
                    CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            imageView.setImageResource(ProductBannerHelper.resolveIconResource(context, item));
                        }
                    };
                    imageView.setTag(com.lorsatix.fd_create.R.id.product_banner_item_image, customTarget);
                    // A local file is used when one exists. Otherwise the full imageUrl, not the
                    // trimmed name, is appended to the website URL. In both cases override gives
                    // the same size for width and height.
                    if (file != null && file.exists()) {
                        //Load from file
                        Glide.with(context)
                                .asDrawable()
                                .override(context.getResources().getDimensionPixelSize(com.lorsatix.fd_create.R.dimen.dimen_128))
                                .load(file)
                                .into(customTarget);
                    } else {
                        //Load from server
                        Glide.with(context)
                                .load(DigibankUtils.getDbsWebsiteUrl() + item.imageUrl)
                                .override(context.getResources().getDimensionPixelSize(com.lorsatix.fd_create.R.dimen.dimen_128))
                                .into(customTarget);
                    }
                } else {
                   // With no image URL, the view shows the icon mapped from the short code.
                   imageView.setImageResource(ProductBannerHelper.resolveIconResource(context, item));
                }

                // The listener receives the item and position captured at bind time.
                container.setOnClickListener(v -> notifyClick(
                        listener, item, position, v));
            }

            /**
             * Returns a new instance of the ViewHolder for the ArrayList Adapter
             * @param parent view group instance
             * @param viewType type of the item being rendered
             * @return instance of the ViewHolder for the ArrayList Adapter
             */
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false, because the RecyclerView attaches the view
                // itself.
                return new ListAdapter2.ItemHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.product_banner_item, parent, false));
            }
        };
    }

    private static void notifyClick(final OnProductClickListener listener,
                                    final BannerItem item,
                                    final int position,
                                    final View v) {
        listener.onProductClick(item, position);
    }

    /**
     * Package-visible entry point for the icon lookup.
     */
    static int resolveIconResource(Context context, BannerItem item) {
        return lookupIconResource(context, item);
    }

    /**
     * Method to return the icon for the product code of the item, or the savings icon if none is mapped
     * @param context context instance
     * @param item Banner item whose icon needs to be returned
     * @return integer id of the resource for the icon
     */
    private static int lookupIconResource(Context context, BannerItem item) {
        // containsKey is checked before get because get returns null for a missing key, and
        // unboxing that null to int would throw.
        if (iconResourceMap.containsKey(item.shortCode))
            return iconResourceMap.get(item.shortCode);
        else
            return com.lorsatix.fd_create.R.drawable.ic_digisaving_v2;
    }

    /**
     * Interface created for click events on the product items by the ArrayList Adapter
     */
    @SuppressWarnings("WeakerAccess")
    public interface OnProductClickListener {
        void onProductClick(BannerItem item, int position);
    }
}

package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The product banners: the builder orders the products by priority, the banner adapter shows a
 * product's texts and reports a tap on its banner with the product and its position.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductBannerHelperTest {

    @Test
    public void bannersComeByPriorityAndATapReportsTheProduct() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductBannerHelper.ProductListBuilder builder = new ProductBannerHelper.ProductListBuilder(activity);
        builder.addLoanProduct();
        builder.addDepositProduct();
        List<BannerItem> products = builder.build();
        assertEquals("FD", products.get(0).shortCode);
        assertEquals("UL", products.get(1).shortCode);

        List<BannerItem> tapped = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        ListAdapter2<BannerItem> adapter = ProductBannerHelper.createBannerAdapter(activity, (item, position) -> {
            tapped.add(item);
            positions.add(position);
        });
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindData(holder, products.get(1), 1);

        View banner = holder.itemView;
        assertEquals("KTA", ((TextView) banner.findViewById(com.lorsatix.fd_create.R.id.product_banner_item_title)).getText().toString());
        assertEquals("Ajukan KTA", ((TextView) banner.findViewById(com.lorsatix.fd_create.R.id.product_banner_item_link)).getText().toString());

        banner.findViewById(R.id.product_banner_layout_cl).performClick();
        assertSame(products.get(1), tapped.get(0));
        assertEquals(Integer.valueOf(1), positions.get(0));
    }
}

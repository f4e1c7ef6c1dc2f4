/*
 * Renders one category card. The holder looks up its views once and hides the name and period
 * labels. On each bind it picks a background colour and icon from the category name and fills a
 * nested list with that category's tasks. The fragment received from PeriodicCategoriesAdapter is
 * handed on to every PeriodicTaskAdapter it creates.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.categories;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicCategory;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.tasks.PeriodicTaskAdapter;

import java.util.Arrays;
import java.util.List;

public class PeriodicCategoriesViewHolder extends RecyclerView.ViewHolder {

    ImageView categoryImage;
    TextView categoryName;
    TextView plannedWhen;
    CardView categoryRoot;

    private PeriodicTasksFragment parent;
    private View workView;
    private RecyclerView tasksList;

    public PeriodicCategoriesViewHolder(View itemView, PeriodicTasksFragment parent) {
        super(itemView);

        this.parent = parent;
        this.workView = itemView;
        categoryRoot = itemView.findViewById(R.id.perodic_category_item_root);
        categoryImage = itemView.findViewById(R.id.periodic_category_image);
        categoryName = itemView.findViewById(R.id.periodic_category_name);
        // Nothing in bind makes these two labels visible again, so the text bind writes to them
        // stays hidden on every reuse of the holder.
        categoryName.setVisibility(View.GONE);
        plannedWhen = itemView.findViewById(R.id.periodic_category_type);
        plannedWhen.setVisibility(View.GONE);
        tasksList = itemView.findViewById(R.id.periodic_tasks_list);


    }

    public void bind(PeriodicCategory periodicCategory) {
        categoryName.setText(periodicCategory.getCategory());
        plannedWhen.setText(periodicCategory.getPeriodicUnit());
        Log.d("TAG", periodicCategory.getCategory());

        Log.d("TAG", periodicCategory.getCategory());
        // Matching is exact and case-sensitive, which is why several spellings share one branch. A
        // null category throws NullPointerException. Any other name gets the layout's grey card
        // and no icon, so a reused holder does not keep those of the category it showed last.
        switch (periodicCategory.getCategory()) {
            case "Inventaris":
            case "interior":
                categoryRoot.setCardBackgroundColor(workView.getResources().getColor(R.color.color_accent));
                categoryImage.setImageResource(R.drawable.action_1_white);
                break;
            case "Sanitary":
            case "sanitary":
                categoryRoot.setCardBackgroundColor(workView.getResources().getColor(R.color.color_accent_red));
                categoryImage.setImageResource(R.drawable.action_2_white);
                break;
            case "Floor":
            case "floor":
            case "floors":
                categoryRoot.setCardBackgroundColor(workView.getResources().getColor(R.color.color_green));
                categoryImage.setImageResource(R.drawable.action_3_white);
                break;
            default:
                categoryRoot.setCardBackgroundColor(workView.getResources().getColor(R.color.color_grey));
                categoryImage.setImageDrawable(null);
                break;
        }

        // Arrays.asList gives a fixed-size list, so the nested adapter can read the tasks but
        // cannot add or remove any.
        setupTasks(itemView, Arrays.asList(periodicCategory.getTasks()));
    }

    private void setupTasks(View view, List<PeriodicTask> inputTasks) {
        // Nested scrolling is turned off so the inner task list does not scroll on its own inside
        // the outer scrolling list, which takes the gesture instead.
        tasksList.setNestedScrollingEnabled(false);

        // Every bind installs a new LinearLayoutManager and a new PeriodicTaskAdapter. A recycled
        // holder therefore shows only the current category's tasks and keeps nothing, such as
        // scroll position, from the item it showed before.
        tasksList.setLayoutManager(new LinearLayoutManager(view.getContext()));

        PeriodicTaskAdapter tasksAdapter = new PeriodicTaskAdapter(inputTasks, parent);
        tasksList.setAdapter(tasksAdapter);
    }

}

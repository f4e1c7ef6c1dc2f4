/*
 * Shows one dated group. The constructor finds the labels and writes the unit title. bind parses
 * the group's timestamp into day and month text, chooses weekly or regular categories by comparing
 * the unit title with the weekly string resource, and fills a nested PeriodicCategoriesAdapter.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.dates;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicCategory;
import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.categories.PeriodicCategoriesAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PeriodicDateViewHolder extends RecyclerView.ViewHolder {

    private TextView dateDay;
    private TextView dateMonth;
    private TextView unitTitleText;
    private RecyclerView categoriesList;
    private PeriodicTasksFragment parent;
    private View workView;
    private String unitTitle;

    public PeriodicDateViewHolder(View itemView, PeriodicTasksFragment parent, String unitTitle) {
        super(itemView);
        this.parent = parent;
        this.unitTitle = unitTitle;

        dateDay = itemView.findViewById(R.id.periodc_date_day_label);
        dateMonth = itemView.findViewById(R.id.periodic_date_month_label);
        unitTitleText = itemView.findViewById(R.id.periodic_unit_title);
        unitTitleText.setText(unitTitle);

        categoriesList = itemView.findViewById(R.id.periodic_categories_list);

        workView = itemView;
        Log.d("DATA TASK VIEW HOLDER", itemView.getClass().getSimpleName());
    }

    public void bind(PeriodicDatedRoot datedRoot) {

        Date date;
        try {
            // parse reads from the start of the string and ignores any trailing text, so
            // fractional seconds or a zone suffix after the seconds are dropped. With no zone in
            // the pattern, the time is read in the device's default zone, and the month name is
            // produced in the default locale.
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(datedRoot.getDate());
            DateFormat formatter = new SimpleDateFormat("dd");
            dateDay.setText(formatter.format(date));
            formatter = new SimpleDateFormat("MMM");
            dateMonth.setText(formatter.format(date));

        } catch (Exception e) {
            // Any parse failure, including a null date string, is only logged. bind then carries
            // on, and the day and month labels keep whatever text they held before.
            Log.e("PARSE_DATE_TAG", e.toString());

        }

        List<PeriodicCategory> categories;
        // This is an exact match against the localized resource string. Only a title equal to the
        // weekly string selects getWeeklyItems; any other title takes getItems. A null unitTitle
        // throws here.
        if (unitTitle.equals(parent.getString(R.string.weekly_periodic_task))) {
            categories = Arrays.asList(datedRoot.getWeeklyItems());
        } else {
            categories = Arrays.asList(datedRoot.getItems());
            // Hidden for an empty group and shown again for a non-empty one on a reused holder.
            unitTitleText.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        }

        setupCategories(workView, categories);
        dateMonth.setVisibility(View.GONE);
        dateDay.setVisibility(View.GONE);
    }

    private void setupCategories(View view, List<PeriodicCategory> categoryList) {
        // As in the category cards, the inner list leaves scrolling to the outer one. Each bind
        // also installs a new layout manager and adapter, so nothing from the previously bound
        // group carries over.
        categoriesList.setNestedScrollingEnabled(false);

        categoriesList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        PeriodicCategoriesAdapter categoriesAdapter = new PeriodicCategoriesAdapter(categoryList, parent);
        categoriesList.setAdapter(categoriesAdapter);
    }
}

package com.aldania.core.features.dashboard

import android.content.Context
import com.aldania.themelib.Theme

/**
 * Theme data the grid dashboard layout binds (fragment_grid_dashboard's themeModel): the theme
 * current when the screen was built.
 */
class GridDashboardThemeModel(context: Context, val theme: Theme?)

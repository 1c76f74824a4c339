package com.calldorado.ui.debug_dialog_items.model;

import java.util.ArrayList;

/**
 * The network events the debug list shows, in the order they were added.
 */
public class NetworkModelList extends ArrayList<NetworkModel> {
}

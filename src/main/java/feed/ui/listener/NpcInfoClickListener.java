/*
 * Opens the NPC info activity by loading its class by name at click time, so this code holds no
 * compile-time reference to it. If the class cannot be found, the click throws an unchecked
 * RuntimeException.
 */
package feed.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class NpcInfoClickListener implements View.OnClickListener {

    public final Context context;

    public NpcInfoClickListener(Context context) {
        this.context = context;
    }

    /**
     * Opens the NPC info screen, whose activity is looked up by class name.
     */
    @Override
    public void onClick(View irrelevant) {
        try {
            Class<?> clazz = Class.forName("nl.bribelor.torrerio.npc_info.NpcInfoActivity");
            Intent npcInfo = new Intent(context, clazz);
            context.startActivity(npcInfo);
        } catch (ClassNotFoundException e) {
            // Wrapped because onClick cannot declare the checked ClassNotFoundException.
            throw new RuntimeException("Unable to find NPC info activity!", e);
        }
    }
}

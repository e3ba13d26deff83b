/*
 * Draws a title, optional wrapped text and a list of items. Up and down move the selection, and 5
 * hands the selected item's id to MenuActions. setTitle clears the text, the items and the
 * selection, so the menu builders call it first and then addItem or showText.
 */
import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import javax.swing.*;

/**
 * Menus and text pages
 */
public class Gui extends JPanel
{
	public String currentMenu;
	int menuType;
	String text;
	ArrayList<String> labels = new ArrayList<>();
	ArrayList<Integer> ids = new ArrayList<>();
	int selected;

	public Gui()
	{
		addKeyListener( new KeyAdapter()
		{
			public void keyPressed( KeyEvent e )
			{
				char k = AppContext.key( e );
				if( k == '2' && selected > 0 )
					selected--;
				if( k == '8' && selected < ids.size() - 1 )
					selected++;
				repaint();
				// The action can rebuild the menu or switch screens, so it runs after the
				// selection update.
				if( k == '5' )
					MenuActions.handleMenuAction( ids.get( selected ) );
			}
		} );
	}

	public void setTitle( String s )
	{
		currentMenu = s;
		text = null;
		labels.clear();
		ids.clear();
		selected = 0;
		repaint();
	}

	public void setMenuType( int type )
	{
		menuType = type;
	}

	public void addItem( String label, int id )
	{
		labels.add( label );
		ids.add( id );
	}

	public void showText( String s, String backLabel, int backId )
	{
		text = s;
		addItem( backLabel, backId );
	}

	protected void paintComponent( Graphics g )
	{
		super.paintComponent( g );
		int y = 20;
		g.drawString( currentMenu, 5, y );
		if( text != null )
			for( String p : text.split( "\n" ) )
			{
				String line = "";
				for( String w : p.split( " " ) )
				{
					// A word wraps only when the line already holds text. A word wider than the
					// panel is still drawn, alone on its own line.
					if( !line.isEmpty() && g.getFontMetrics().stringWidth( line + w ) > getWidth() - 10 )
					{
						g.drawString( line, 5, y += 15 );
						line = "";
					}
					line += w + " ";
				}
				g.drawString( line, 5, y += 15 );
			}
		for( int i = 0; i < ids.size(); i++ )
			g.drawString( ( i == selected ? "> " : "   " ) + labels.get( i ), 5, y += 20 );
	}
}

/*
 * Runs the game in a 240x320 window and keeps one shared instance through which the menu panel and
 * the game screen take turns as the frame's content pane. main builds the main menu before showing
 * the panel. The game screen is created on first activation and reused after that. key maps arrows
 * and Enter to digits, so both screens read one set of keys.
 */
import java.awt.event.KeyEvent;
import javax.swing.*;

/**
 * The window and its screens
 */
public class AppContext
{
	public static AppContext instance;
	public Gui _Gui = new Gui();
	public GameScreen _GameScreen;
	JFrame frame = new JFrame( "Memo" );

	public static void main( String[] args )
	{
		instance = new AppContext();
		// CloseApplication disposes the frame, and the tests check for that through isDisplayable.
		instance.frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		instance.frame.setSize( 240, 320 );
		instance.frame.setVisible( true );
		MenuActions.showMainMenu();
		instance.ActivateGui();
	}

	public void ActivateGui()
	{
		show( _Gui );
	}

	public void ActivateGameScreen()
	{
		if( _GameScreen == null )
			_GameScreen = new GameScreen();
		show( _GameScreen );
	}

	void show( JComponent screen )
	{
		frame.setContentPane( screen );
		frame.revalidate();
		frame.repaint();
		// The panel that is shown must hold focus, or its key listener receives no keys.
		screen.requestFocusInWindow();
	}

	public void CloseApplication()
	{
		frame.dispose();
	}

	/** The phone key that a key stands for: the arrows and Enter are the joystick. */
	static char key( KeyEvent e )
	{
		switch( e.getKeyCode() )
		{
			case KeyEvent.VK_UP: return '2';
			case KeyEvent.VK_LEFT: return '4';
			case KeyEvent.VK_RIGHT: return '6';
			case KeyEvent.VK_DOWN: return '8';
			case KeyEvent.VK_ENTER: return '5';
		}
		return e.getKeyChar();
	}
}

/**
 * Menu actions
 */

public final class MenuActions 
{
	/**
	 * Dispatches a numeric item id to its action. Ids not listed match no case and do nothing.
	 * Each id pairs with one passed to addItem or showText below; for example, choosing the help
	 * menu's back item sends 999 and redraws the main menu.
	 */
	public static void handleMenuAction( int id )
	{
		switch( id )
		{
			case 1: // NEWGAME
				// An existing game screen is restarted before activation, so a new game does not
				// resume the old board. When no game screen exists yet, only activation runs.
				if( AppContext.instance._GameScreen != null )
					AppContext.instance._GameScreen.restart();
				AppContext.instance.ActivateGameScreen();
			break;
			
			case 9: // EXIT
				AppContext.instance.CloseApplication();
			break;
			
			case 102: // HELP
				showHelpMenu();
			break;
			
			case 103: // ABOUT
				showAboutInfo();
			break;
			
			case 202: // GOAL
				showGoalInfo();
			break;
			
			case 203: // CONTROLS
				showControlsInfo();
			break;
	
			// Ids 501 to 504 are the ones registered by showGameMenu.
			case 501: // CONTINUE
				AppContext.instance.ActivateGameScreen();
			break;
			
			case 502: // START FROM SCRATCH
				// Resets the current game screen before showing it again, so the player starts
				// from scratch.
				AppContext.instance._GameScreen.restart();
				AppContext.instance.ActivateGameScreen();
			break;
			
			case 999: // BACK TO MAIN
				showMainMenu();
			break;
			
			case 503: 
				showMainMenu();
			break;
			
			case 504:
				AppContext.instance.CloseApplication();
			break;
		}
	}
	/**
	 * Builds the main menu by setting the title, then the menu type, then adding items in display
	 * order. The id given with each item is what handleMenuAction later receives when that item is
	 * chosen.
	 */
	public static void showMainMenu() {
		String s = "Memo";
		// menus are identified by their title literal; skip rebuilding the one already shown
		if( AppContext.instance._Gui.currentMenu == s )
			return;
		AppContext.instance._Gui.setTitle( s );
		AppContext.instance._Gui.setMenuType( 5 );
		AppContext.instance._Gui.addItem( "Новая игра", 1 );
		AppContext.instance._Gui.addItem( "Помощь", 102 );
		AppContext.instance._Gui.addItem( "Инфо", 103 );
		AppContext.instance._Gui.addItem( "Выход", 9 );
		
	}

	private static void showHelpMenu() {
		String s = "Помощь";
		if( AppContext.instance._Gui.currentMenu == s )
			return;
		AppContext.instance._Gui.setTitle( s );
		AppContext.instance._Gui.setMenuType( 4 );
		AppContext.instance._Gui.addItem( "Цель игры", 202 );
		AppContext.instance._Gui.addItem( "Управления", 203 );
		AppContext.instance._Gui.addItem( "Назад", 999 );
		
	}

	/**
	 * Text screens pass the id of their back target to showText. Goal and controls return to the
	 * help menu with 102, and the about screen returns to the main menu with 999.
	 */
	private static void showGoalInfo() {
		String s = "Цель игры";
		if( AppContext.instance._Gui.currentMenu == s )
			return;
		AppContext.instance._Gui.setTitle( s );
		AppContext.instance._Gui.showText( "Ваша главная цель заключается в удалении всех карт с борта путем сопоставления пар" +
				" одинаковых карт. Карты будут удалены после открытия 2 идентичных карт. Используйте клавиши  2, 4, 6 и 8 для перемещения пазла." +
				" Нажмите джойстик по центру или 5 для открытия выбранного пазла. Нажмите # чтобы выйти в меню.",
				 "Назад", 102 );	
	}

	private static void showControlsInfo() {
		String s = "Управления";
		if( AppContext.instance._Gui.currentMenu == s )
			return;
		AppContext.instance._Gui.setTitle( s );
		AppContext.instance._Gui.showText( 
			"Управление: 2, Джойстик вверх -  4, Джойстик влево -  6, Джойстик вправо -  8, Джойстик вниз - # - Доступ в меню игры",
							 "Назад", 102 );	
	}

	private static void showAboutInfo() {
		String s = "Инфо";
		if( AppContext.instance._Gui.currentMenu == s )
			return;
		AppContext.instance._Gui.setTitle( s );
		AppContext.instance._Gui.showText(
			"Сайт разработчиков www.studio.example\n"+
			"Memo\n"+
			"(c) 2007 Sample Studio\n"+
			"Версия 1.0.0 Перевод от Anna", 
			 "Назад", 999 );	
		
	}

	/**
	 * Rebuilds the items only when the game menu is not current, but always activates the GUI
	 * afterwards, so repeated calls still bring the menu forward.
	 */
	public static void showGameMenu() {
		String s = "Меню игры";
		if( AppContext.instance._Gui.currentMenu != s )
		{
			AppContext.instance._Gui.setTitle( s );
			AppContext.instance._Gui.setMenuType( 4 );
			AppContext.instance._Gui.addItem( "Вернутся в игру", 501 );
			AppContext.instance._Gui.addItem( "Начать сначала", 502 );
			AppContext.instance._Gui.addItem( "Главное меню", 503 );
			AppContext.instance._Gui.addItem( "Выход", 504 );
		}
		AppContext.instance.ActivateGui();
		
		
	}
}

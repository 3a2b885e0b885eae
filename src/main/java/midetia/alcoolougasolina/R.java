package midetia.alcoolougasolina;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int first_fragment_label = 2131755083;
        public static int hello_first_fragment = 2131755084;
        public static int hello_second_fragment = 2131755085;
        public static int next = 2131755194;
        public static int previous = 2131755211;
        public static int second_fragment_label = 2131755223;
        public static int title_activity_configurar = 2131755227;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AlcoolOuGasolina = 2131821067;
        public static int Theme_AlcoolOuGasolina_AppBarOverlay = 2131821068;
        public static int Theme_AlcoolOuGasolina_NoActionBar = 2131821069;
        public static int Theme_AlcoolOuGasolina_PopupOverlay = 2131821070;

        private style() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_configurar = 2131427356;
        public static int activity_main = 2131427357;

        private layout() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131230725;
        public static int SecondFragment = 2131230733;
        public static int action_FirstFragment_to_SecondFragment = 2131230773;
        public static int action_SecondFragment_to_FirstFragment = 2131230774;
        public static int adViewNewGrupo = 2131230794;
        public static int btn_salvar = 2131230831;
        public static int button_first = 2131230833;
        public static int et_val_alcool = 2131230916;
        public static int et_val_base = 2131230917;
        public static int et_val_gasolina = 2131230918;
        public static int iv_campo_alcool = 2131230969;
        public static int iv_campo_pesquisa_grupo_lista = 2131230970;
        public static int iv_campo_pesquisa_grupo_lista2 = 2131230971;
        public static int iv_configurar = 2131230972;
        public static int iv_configurar2 = 2131230973;
        public static int ll_resultado = 2131230987;
        public static int nav_graph = 2131231051;
        public static int textview_first = 2131231221;
        public static int tv_configurar = 2131231238;
        public static int tv_configurar2 = 2131231239;
        public static int tv_economia = 2131231240;
        public static int tv_eficiencia = 2131231241;
        public static int tv_peso_ideal = 2131231242;
        public static int tv_porcentagem = 2131231243;
        public static int tv_resultado = 2131231244;

        private id() {
        }
    }

    public static final class drawable {
        public static int btn_stroque = 2131165317;
        public static int btn_stroque_color = 2131165318;
        public static int ic_baseline_attach_money_24 = 2131165346;
        public static int ic_baseline_check_24 = 2131165347;
        public static int ic_baseline_settings_24 = 2131165348;
        public static int ic_launcher_background = 2131165358;
        public static int ic_launcher_foreground = 2131165359;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class color {
        public static int alcoolColor = 2131034139;
        public static int black = 2131034146;
        public static int gasolinaColor = 2131034222;
        public static int purple_200 = 2131034886;
        public static int purple_500 = 2131034887;
        public static int purple_700 = 2131034888;
        public static int teal_200 = 2131034901;
        public static int teal_700 = 2131034902;
        public static int textColor = 2131034903;
        public static int transparent = 2131034906;
        public static int white = 2131034907;

        private color() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;

        private navigation() {
        }
    }
}

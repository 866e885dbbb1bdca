package com.belteto.crazydesk;

/**
 * Parameters of one level cell. The default typeID of 2 equals Consts.mNeutralChipTypeID, and the
 * other defaults come from Consts.
 */
public class ChipInfo {
    //Параметры клеток
    public int type=2;//Тип клетки
    public int x = 0;//координаты клетки
    public int y = 0;//координаты клетки

    //Физика
    public float density = Consts.cDefD;//плотность
    public float elasticity = Consts.cDefE;//упругость
    public float friction = Consts.cDefF;//Трение

    public int scoreOne = Consts.cDefPTS1;//Количество очков за попадание
    public int scoreTwo = Consts.cDefPTS2;//Количество очков за окончание уровня
    public int angle = Consts.cDefAngle;//Угол в градусах
    /**
     * Stored as the int value of a Box2D BodyDef.BodyType, static by default.
     */
    public int bodyType = Consts.cDefBodyType;
    //Параметры движения
    public int moveType = Consts.cDefMoveType;//тип: 0: без движения, 1: вертикальное движение, 2: горизонтальное движение, 3: пинг-понг, 4: по прямоугольнику, 5: статично, 6: антигравитация
    public int moveP1 = Consts.cDefParam;//параметр движения
    public int moveP2 = Consts.cDefParam;//параметр движения
    public int moveP3 = Consts.cDefParam;//параметр движения
    /**
     * For a bonus, param1 is the power-up type and param2 its duration in seconds.
     */
    public int param1;//дополнительный параметр
    public int param2;//дополнительный параметр
    public int param3;//дополнительный параметр
    public int param4;//дополнительный параметр
    public int param5;//дополнительный параметр



    //Динамические параметры
    public int[] timers = new int[10];
    /**
     * Defaults to Consts.cDeflivese, which is -1.
     */
    public int lives;
    public int GroupID;
    public int bonusType;
    /** gid: the object's own id (direction for a path) */
    public int groupId;
    public String hint = "";
    /** mg: 1 when a magnet may pull it */
    public int magnet;
    public int glass;
    public int levelIndex = -1;//Некоторые клетки срабатывают только в паре, если одна в паре ломается, вторая, соответственно тоже.
    // 0 - к группе не относится

    public ChipInfo(){
        for(int i = 0 ; i < 10; i++){
            timers[i]=0; }
        lives=Consts.cDeflivese;
        GroupID=Consts.cDefGroupID;
        param1=Consts.cDefParam;
        param2=Consts.cDefParam;
        param3=Consts.cDefParam;
        param4=Consts.cDefParam;
        param5=Consts.cDefParam;
        angle=Consts.cDefAngle;

    }

    /**
     * Covers codes 0 to 4 only. The static (5) and anti-gravity (6) codes handled in
     * CrazyAnimatedSprite have no constant here, and code 3 is ping-pong there.
     */
    public enum MovementType{
        Static(0),
        UpDown(1),
        LeftRight(2),
        Circle(3),
        Rectangle(4);

        private int value;
        private MovementType(int value) {this.value = value;}
        public int getValue(){return value;}
    }

    public enum CLType{
        Once(0),//После первого удара
        Count(1),//число прочности
        Always(2);//Всегда

        private int value;
        private CLType(int value){this.value = value;}
        public int getValue() {return value;}
    }
}

package com.belteto.crazydesk;

/**
 * Parameters of one level cell. The default typeID of 2 equals Consts.mNeutralChipTypeID, and the
 * other defaults come from Consts.
 */
public class ChipInfo {
    //Параметры клеток
    public int typeID=2;//Тип клетки
    public int x = 0;//координаты клетки
    public int y = 0;//координаты клетки

    //Физика
    public float d = Consts.cDefD;//плотность
    public float e = Consts.cDefE;//упругость
    public float f = Consts.cDefF;//Трение

    public int pts1 = Consts.cDefPTS1;//Количество очков за попадание
    public int pts2 = Consts.cDefPTS2;//Количество очков за окончание уровня
    public int Angle = Consts.cDefAngle;//Угол в градусах
    /**
     * Stored as the int value of a Box2D BodyDef.BodyType, static by default.
     */
    public int bodyType = Consts.cDefBodyType;
    //Параметры движения
    public int movTypeID = Consts.cDefMoveType;//тип: 0: без движения, 1: вертикальное движение, 2: горизонтальное движение, 3: пинг-понг, 4: по прямоугольнику, 5: статично, 6: антигравитация
    public int movParam1 = Consts.cDefParam;//параметр движения
    public int movParam2 = Consts.cDefParam;//параметр движения
    public int movParam3 = Consts.cDefParam;//параметр движения
    /**
     * For a bonus, BonusSprite.Init reads Param1 as the bonus type and Param2 as the duration in
     * seconds.
     */
    public int Param1;//дополнительный параметр
    public int Param2;//дополнительный параметр
    public int Param3;//дополнительный параметр
    public int Param4;//дополнительный параметр
    public int Param5;//дополнительный параметр



    //Динамические параметры
    public int[] Times = new int[10];
    /**
     * Defaults to Consts.cDeflivese, which is -1.
     */
    public int lives;
    public int GroupID;//Некоторые клетки срабатывают только в паре, если одна в паре ломается, вторая, соответственно тоже.
    // 0 - к группе не относится

    public ChipInfo(){
        for(int i = 0 ; i < 10; i++){
            Times[i]=0; }
        lives=Consts.cDeflivese;
        GroupID=Consts.cDefGroupID;
        Param1=Consts.cDefParam;
        Param2=Consts.cDefParam;
        Param3=Consts.cDefParam;
        Param4=Consts.cDefParam;
        Param5=Consts.cDefParam;
        Angle=Consts.cDefAngle;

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
